package com.example.mvvm.mmkv

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store over MMKV. init must run first (App.onCreate). Settings live in the
 * "SharedPreferences_ruit" store, which the reader also opens directly; map and playlet values each
 * have a store of their own.
 */
object MMKVUtils {
    /** The settings store's id; SPUtils opens the same store. */
    const val SETTINGS_STORE = "SharedPreferences_ruit"

    private val mmkv by lazy { MMKV.mmkvWithID(SETTINGS_STORE) }
    private val mapMmkv by lazy { MMKV.mmkvWithID("SharedPreferences_map") }
    private val playLetMmkv by lazy { MMKV.mmkvWithID("SharedPreferences_playlet") }

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun getString(key: String, defaultValue: String?): String = mmkv.decodeString(key, defaultValue) ?: ""

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int = mmkv.decodeInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = mmkv.decodeLong(key, defaultValue)

    fun putLong(key: String, value: Long?) {
        mmkv.encode(key, value ?: 0L)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv.decodeBool(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getFloat(key: String, defaultValue: Float): Float = mmkv.decodeFloat(key, defaultValue)

    fun getMapString(key: String, defaultValue: String?): String = mapMmkv.decodeString(key, defaultValue) ?: ""

    fun getPlayLetString(key: String, defaultValue: String?): String = playLetMmkv.decodeString(key, defaultValue) ?: ""

    fun putPlayLetString(key: String, value: String?) {
        playLetMmkv.encode(key, value)
    }
}
