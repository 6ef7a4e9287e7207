/*
 * Fetches novel catalog entries and the language list, and saves a chosen language, publishing
 * each outcome to LiveData for observers. Catalog loading goes through the lazily built
 * repository, while the language calls use the API service directly. For the language calls, the
 * second lambda given to launch writes the fallback: an empty list or false.
 */
package com.jalvilia.page.bookCity.columnWork

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.GetNovelCatalogListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.page.bookCity.BookCityRepository

class ColumnWorkViewModel : BaseViewModel() {

    private val bookCityRepository: BookCityRepository by lazy { BookCityRepository() }

    val vmCatalogList = MutableLiveData<List<GetNovelCatalogListResp>>()

    val languageBeans = MutableLiveData<List<LanguageBean>>()

    val saveState = MutableLiveData<Boolean>()

    private suspend fun getLanguageListR(
        req: GetLanguageListReq
    ): GetLanguageListResp? {
        return ApiEngine.apiService.getLanguageList(req).responseData
    }

    private suspend fun saveLanguageListR(
        req: SaveUserNovelLanguageReq
    ): String? {
        return ApiEngine.apiService.saveNovelLanguage(req).responseData
    }

    fun getCatalogList() {
        launch({
            val ref = bookCityRepository.getNovelCatalogList(GetNovelCatalogListReq())
            val list = ArrayList<GetNovelCatalogListResp>()
            // orEmpty turns a null result into an empty list, so observers receive an empty list
            // rather than no update.
            list.addAll(ref.orEmpty())
            vmCatalogList.value = list
        })
    }

    fun getLanguageList(){
        launch({
            val req = GetLanguageListReq()
            val responseData = getLanguageListR(req)
            // A null response leaves languageBeans unchanged; only the second lambda clears it.
            responseData?.let {
                val list = ArrayList<LanguageBean>()
                list.addAll(responseData.languageList)
                languageBeans.value = list
            }
        },{
            languageBeans.value = ArrayList()
        })
    }

    fun saveLanguageList(item: String){
        launch ({
            val req = SaveUserNovelLanguageReq(item)
            // The returned string is ignored; saveState becomes true whenever this call returns
            // without throwing.
            saveLanguageListR(req)
            saveState.value = true
        },{
            saveState.value = false
        })
    }
}
