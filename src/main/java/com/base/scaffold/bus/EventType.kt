/*
 * Chooses which LiveData class LiveDataHolder creates and returns for an event key.
 */
package com.base.scaffold.bus

/**
 * 事件类型
 */
enum class EventType {
    SINGLE,

    /**
     * 新订阅者不接收订阅前已发送的值
     */
    ALIVE,

    /**
     * 可多订阅（但多次注册也只能收到一次事件）
     */
    DEFAULT
}
