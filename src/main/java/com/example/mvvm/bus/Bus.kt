package com.example.mvvm.bus

import eventbus.EventChannel

/**
 * The app's keyed LiveData bus under the name the mvvm layer uses. Every channel is the
 * eventbus.EventChannel of its key, so a value posted under one name reaches observers under the
 * other. loadingState carries the shared loading dialog's show (true) and dismiss (false).
 */
object Bus {
    const val loadingState = "loadingState"

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): EventChannel<T> = EventChannel.get(key) as EventChannel<T>

    fun <T> with(key: String, type: Class<T>): EventChannel<T> = EventChannel.get(key, type)

    fun <T> channel(key: String): EventChannel<T> = with(key)

    fun <T> channel(key: String, type: Class<T>): EventChannel<T> = EventChannel.get(key, type)

    fun <T> get(key: String, type: Class<T>): EventChannel<T> = EventChannel.get(key, type)

    fun post(key: String, value: Any) {
        EventChannel.get(key).post(value)
    }
}
