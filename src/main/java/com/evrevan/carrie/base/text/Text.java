/*
 * Extracts the text between two markers; a null marker stands for the string's start or end.
 */
package com.evrevan.carrie.base.text;

/**
 * Text helpers.
 */
public class Text {
    /** 截取begin与end之间的字符串（null表示开头或结尾，找不到返回null） */
    public static String substring (String string, String begin, String end) {
        int from = 0;
        if(null != begin) {
            from = string.indexOf(begin);
            if(from < 0)
                return null;
            from += begin.length();
        }
        int to = string.length();
        if(null != end) {
            // Searching from just past begin means end must follow it; "a[b]c" with "[" and "]"
            // gives from 2, to 3, so "b".
            to = string.indexOf(end, from);
            if(to < 0)
                return null;
        }
        return string.substring(from, to);
    }
}
