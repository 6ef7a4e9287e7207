/*
 * Captures Map<String, Any> so Gson can parse JSON objects into maps.
 */
package com.example.mvvm.utils

class ToJsonMapType : com.google.gson.reflect.TypeToken<Map<String, Any>>()
