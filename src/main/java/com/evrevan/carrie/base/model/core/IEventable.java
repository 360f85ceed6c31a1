package com.evrevan.carrie.base.model.core;

/*
 * 事件定义接口
 */
public interface IEventable<E> {
    /** 事件响应 */
    public void on (E event);
}
