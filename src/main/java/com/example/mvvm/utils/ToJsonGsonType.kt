/*
 * TypeToken subclass that preserves Map<String, Any> for Gson's runtime reflection.
 */
package com.example.mvvm.utils

class ToJsonGsonType : com.google.gson.reflect.TypeToken<Map<String, Any>>()
