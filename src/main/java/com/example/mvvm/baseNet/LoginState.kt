/*
 * Callback interface whose instance NetHelper keeps in its loginState field.
 */
package com.example.mvvm.baseNet

interface LoginState{
    fun is9998(updateMsg: String,updateTime: String)
    fun is9999(url: String)
}
