package com.example.mvvm.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Without a parent the root's layout_ attributes are ignored, and attachToRoot has no effect.
 */
fun inflate(
    context: Context,
    viewId: Int,
    parent: ViewGroup? = null,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context).inflate(
        viewId,
        parent,
        attachToRoot
    )
}

fun Context.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, length).show()
}

/**
 * Returns the same instance, upcast, so holders of the result can observe it but cannot post
 * values.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> {
    return this
}
