package com.evrevan.carrie.base.model.core;

/*
 * 代理事件定义接口
 */
public interface ITargetEventable<T, E> {
    /** 事件响应 */
    public void on (T target, E event);
}
