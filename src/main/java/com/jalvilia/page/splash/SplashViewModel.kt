package com.jalvilia.page.splash

import androidx.lifecycle.MutableLiveData
import com.belsavan.ad.ADUtil
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.mmkv.MMKVUtils
import com.google.gson.Gson
import com.jalvilia.net.request.AdListPosition
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetMyPageMenuItemBean

class SplashViewModel : BaseViewModel() {

    companion object {
        /** Settings the app reads back as strings; every other whole number is stored as an Int. */
        private val STRING_KEYS = setOf("app_article_list_cache_time", "close_Earn_Points_Reward")

        fun saveConfiguration(list: List<GetConfigurationBean>) {
            for (bean in list) {
                val number = bean.configvalue.toIntOrNull()
                if (number == null || bean.configkey in STRING_KEYS) {
                    MMKVUtils.putString(bean.configkey, bean.configvalue)
                } else {
                    MMKVUtils.putInt(bean.configkey, number)
                }
            }
        }

        /** Stored as JSON under "GetWapPageMenuRequest", where PageMenuUtils reads it. */
        fun saveWapPageMenuInfo(list: List<GetMyPageMenuItemBean>?) {
            if (!list.isNullOrEmpty()) {
                MMKVUtils.putString("GetWapPageMenuRequest", Gson().toJson(list))
            }
        }
    }

    private val splashRepository by lazy { SplashRepository() }

    /** Posted once the start-up data is loaded, or failed to load: either way the app goes on. */
    val vmReady = MutableLiveData<Boolean>()

    fun loadStartData() {
        launch({
            splashRepository.getConfiguration(GetConfiguration())?.let { saveConfiguration(it) }
            saveWapPageMenuInfo(splashRepository.getWapPageMenu(GetWapPageMenu()))
            splashRepository.getAdListPosition(AdListPosition())?.let {
                MMKVUtils.putString("adlistposition", Gson().toJson(it))
                ADUtil.cleanAdListPosition()
            }
            vmReady.value = true
        }, {
            vmReady.value = false
        })
    }
}
