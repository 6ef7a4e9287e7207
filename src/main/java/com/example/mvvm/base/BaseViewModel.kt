/*
 * Base ViewModel that runs work in viewModelScope and sends failures down one path. launch and
 * launchWithLoading wrap a block in a coroutine. On any exception except cancellation they call
 * the onError hook, then parseError, then the caller's optional error callback, in that order.
 * launchWithLoading also posts true and then false on the Bus.loadingState channel around the
 * block. parseError reacts to ApiException codes by changing session state and may show a toast.
 */
package com.example.mvvm.base

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.mvvm.baseNet.ApiException
import com.example.mvvm.baseNet.NetHelper
import com.example.mvvm.bus.Bus
import com.example.mvvm.utils.UserSession
import com.google.gson.JsonParseException
import eventbus.EventChannel
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

// 示例：观察者机制统一加载框
// 使用：vmDataState.value = DataState.Loading vmDataState.value = DataState.ShowContent
// vmDataState.value = DataState.Error vmDataState.value = DataState.Empty
open class BaseViewModel : ViewModel() {
    /**
     * Starts with no value, so observers receive nothing until a subclass first sets it.
     */
    val vmDataState = MutableLiveData<DataState>()
    open fun onError() {}
    /**
     * Runs block on Dispatchers.Default unless another context is given; an exception is kept in
     * the Deferred and thrown on await.
     */
    fun <T> async(context: CoroutineContext = Dispatchers.Default, block: suspend () -> T): Deferred<T> {
        return viewModelScope.async(context) { return@async block() }
    }

    /**
     * Same as async, except that the default dispatcher is Dispatchers.IO.
     */
    fun <T> asyncByDispatchers(context: CoroutineContext = Dispatchers.IO, block: suspend () -> T): Deferred<T> {
        return viewModelScope.async(context) {
            return@async block()
        }
    }

    fun cancelAllJob() {
        // Cancels only the running children; the scope itself stays active, so later launch calls
        // still start.
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun launchWithLoading(block: suspend () -> Unit, error: (suspend (Exception) -> Unit)? = null): Job {
        return viewModelScope.launch {
            try {
                // true is posted before block runs and false after it returns normally.
                EventChannel.channel(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                block()
                EventChannel.channel(Bus.loadingState, Boolean::class.javaObjectType).post(false)
            } catch (e: Exception) {

                // false is also posted on failure, cancellation included, before the rethrow, so a
                // failed or cancelled block does not leave loading switched on.
                EventChannel.channel(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                if (e is CancellationException) throw e
                onError()
                parseError(e)
                error?.invoke(e)
            }
        }
    }

    fun launch(block: suspend () -> Unit, error: (suspend (Exception) -> Unit)? = null): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError()
                parseError(e)
                error?.invoke(e)
            }
        }
    }

    open fun parseError(e: Exception) {
        if (e is ApiException) {
            when (e.code) {
                9998 -> {
                    if (NetHelper.loginState != null) {
                        val list = e.msg!!.split("|")
                        list.size
                    }
                }
                // For 8888 and 9999, is9999 is called only when both a user open id and a request
                // url are present, but user info is reset in every case.
                8888, 9999 -> {
                    if (!UserSession.getUserOpenId().isNullOrEmpty() && !e.url.isNullOrEmpty()) {
                        NetHelper.loginState?.is9999(e.url!!)
                    }
                    UserSession.resetUserInfo(NetHelper.mContext)
                }
            }
            if (e.msg != null) {
                // For example, "1|Network busy" splits into ["1", "Network busy"] and shows
                // "Network busy" as a long toast; "0|x" or a message without "|" shows nothing.
                val split = e.msg!!.split("|")
                if (split.isNotEmpty() && split.size > 1) {
                    if (split[0] == "1") {
                        Toast.makeText(NetHelper.mContext, split[1], Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        } else if (e !is ConnectException && e !is SocketTimeoutException && e !is JsonParseException) {
            e.message
        }
    }

}
