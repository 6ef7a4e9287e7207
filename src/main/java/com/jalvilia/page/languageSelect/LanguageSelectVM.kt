package com.jalvilia.page.languageSelect

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.LanguageBean

class LanguageSelectVM : BaseViewModel() {

    private val languageSelectRepository: LanguageSelectRepository by lazy { LanguageSelectRepository() }

    val beans = MutableLiveData<List<LanguageBean>>()

    val saveState = MutableLiveData<Boolean>()

    fun getLanguageList() {
        launch({
            // A null response leaves beans untouched; a failure hands the screen an empty list,
            // which it shows as the fixed defaults.
            languageSelectRepository.getLanguageList(GetLanguageListReq())?.let {
                val list = ArrayList<LanguageBean>()
                list.addAll(it.languageList)
                beans.value = list
            }
        }, {
            beans.value = ArrayList()
        })
    }

    /** code: the checked language codes joined with commas. */
    fun saveLanguageList(code: String) {
        launch({
            languageSelectRepository.saveNovelLanguage(SaveUserNovelLanguageReq(code))
            saveState.value = true
        }, {
            saveState.value = false
        })
    }
}
