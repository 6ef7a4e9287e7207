/*
 * Keeps one shared registry of event LiveData objects for each event class. getLiveData turns the
 * EventType into a concrete LiveData class. It then returns the key's stored instance of exactly
 * that class, or creates one through its public no-arg constructor and stores it for later calls.
 */
package com.base.scaffold.bus

import androidx.lifecycle.MutableLiveData
import java.lang.reflect.InvocationTargetException

/**
 * 全局总线管理
 */
class LiveDataHolder {
    /**
     * 存放各种LiveData
     */
    private val map: HashMap<Class<*>, MutableList<MutableLiveData<*>>>

    init {
        map = HashMap()
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun <T> getLiveData(key: Class<T>): MutableLiveData<T> {
        return getLiveData(key, EventType.DEFAULT)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun <T> getLiveData(key: Class<T>, eventType: EventType): MutableLiveData<T> {
        val clazz: Class<*>
        // SINGLE, ALIVE and any other type map to SingleLiveData, AliveOwnerMutableLiveData and
        // MutableLiveData.
        when (eventType) {
            EventType.SINGLE -> {
                SingleLiveData<T>()
                clazz = SingleLiveData::class.java
            }
            EventType.ALIVE -> {
                AliveOwnerMutableLiveData<T>()
                clazz = AliveOwnerMutableLiveData::class.java
            }
            else -> {
                MutableLiveData<T>()
                clazz = MutableLiveData::class.java
            }
        }

        if (map[key] == null) {
            map[key] = ArrayList()
        }

        val list = map[key]!!
        // Because the match is exact, asking for key Foo with ALIVE and then with DEFAULT gives
        // two separate objects, and values set on one never reach observers of the other.
        for (l in list) {
            // Returns the first entry whose class is exactly clazz.
            if (l.javaClass == clazz) {
                return l as MutableLiveData<T>
            }
        }

        val mutableLiveData = clazz.getConstructor().newInstance() as MutableLiveData<T>
        list.add(mutableLiveData)
        return mutableLiveData
    }

    companion object {

        /**
         * Built on the first call to get.
         */
        private val instance: LiveDataHolder by lazy { LiveDataHolder() }

        /**
         * Every call returns the same shared holder.
         */
        fun get(): LiveDataHolder {
            return instance
        }
    }
}
