/*
 * Describes a method signature as a name plus parameter types, which can be parsed from text such
 * as "run(java.lang.String, java.lang.Integer)", printed back by toString and matched against a
 * reflected method by equals. Matching is looser than exact type identity: Object on either side
 * matches anything, and each primitive matches its wrapper.
 */
package com.evrevan.carrie.base.model;

import com.evrevan.carrie.base.text.Text;

import java.util.ArrayList;

public class Method {
    public String name;
    /**
     * Left null by the no-argument constructor until build assigns it; toString prints "()" for a
     * null array.
     */
    public Class<?>[] parameters;
    /** 构造函数 */
    public Method () { }
    /** 构造函数 */
    public Method (String name) {
        this.name = name;
        this.parameters = new Class<?>[] { };
    }
    /** 构造函数 */
    public Method (String name, Class<?>[] parameters) {
        this.name = name;
        this.parameters = parameters;
    }
    /** 是否相等 */
    public boolean equals (java.lang.reflect.Method method) {
        // Checks run in order: name, then parameter count, then each position, and the first
        // mismatch returns false.
        if(!method.getName().equals(name))
            return false;
        if(parameters.length != method.getParameterTypes().length)
            return false;
        for(int i = 0; i < parameters.length; ++i)
            if(!classEquals(parameters[i], method.getParameterTypes()[i]))
                return false;
        return true;
    }
    /** 类型等价比较 */
    public static boolean classEquals (Class<?> self, Class<?> other) {
        // Object acts as a wildcard, so classEquals(Object.class, int.class) is true.
        if(Object.class.equals(self) || Object.class.equals(other))
            return true;
        // Once self is a primitive or its wrapper, the answer is settled in that block, so byte
        // never falls through to the final comparison.
        if(byte.class.equals(self) || Byte.class.equals(self))
            if(byte.class.equals(other) || Byte.class.equals(other))
                return true;
            else
                return false;
        if(short.class.equals(self) || Short.class.equals(self))
            if(short.class.equals(other) || Short.class.equals(other))
                return true;
            else
                return false;
        if(int.class.equals(self) || Integer.class.equals(self))
            if(int.class.equals(other) || Integer.class.equals(other))
                return true;
            else
                return false;
        if(long.class.equals(self) || Long.class.equals(self))
            if(long.class.equals(other) || Long.class.equals(other))
                return true;
            else
                return false;
        if(float.class.equals(self) || Float.class.equals(self))
            if(float.class.equals(other) || Float.class.equals(other))
                return true;
            else
                return false;
        if(double.class.equals(self) || Double.class.equals(self))
            if(double.class.equals(other) || Double.class.equals(other))
                return true;
            else
                return false;
        if(char.class.equals(self) || Character.class.equals(self))
            if(char.class.equals(other) || Character.class.equals(other))
                return true;
            else
                return false;
        if(boolean.class.equals(self) || Boolean.class.equals(self))
            if(boolean.class.equals(other) || Boolean.class.equals(other))
                return true;
            else
                return false;
        // Any other pair needs the exact same class, so String against CharSequence is false even
        // though one is assignable to the other.
        return self.equals(other);
    }
    /** 构造 */
    public static Method build (String string) {
        Method method = new Method();
        method.name = Text.substring(string, null, "(").trim();
        String parameters = Text.substring(string, "(", ")");
        ArrayList<Class<?>> classes = new ArrayList<Class<?>>();
        // Splitting "()" gives a single empty string, which the check below skips, leaving a
        // zero-length parameter array.
        for(String parameter : parameters.split(",")) {
            // 空参数列表（如"name()"）不含类型
            if(parameter.trim().isEmpty())
                continue;
            try {
                classes.add(Class.forName(parameter.trim()));
            } catch(ClassNotFoundException e) {
                // An unknown type name aborts the whole build with an unchecked exception rather
                // than leaving out that parameter.
                throw new RuntimeException(e);
            }
        }
        method.parameters = classes.toArray(new Class<?>[0]);
        return method;
    }
    /** 字符序列摘要 */
    @Override
    public String toString () {
        StringBuilder builder = new StringBuilder();
        builder.append(name);
        if(null == parameters) {
            builder.append("()");
            return builder.toString();
        }
        // Marks that a name has already been written, so commas go only between names:
        // "run(int,java.lang.String)".
        boolean sentry = false;
        builder.append("(");
        for(Class<?> parameter : parameters) {
            if(sentry)
                builder.append(",");
            else
                sentry = true;
            builder.append(parameter.getName());
        }
        builder.append(")");
        return builder.toString();
    }
}
