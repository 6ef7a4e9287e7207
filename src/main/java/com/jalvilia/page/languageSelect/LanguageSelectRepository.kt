/*
 * Thin suspend wrappers over ApiEngine.apiService for the language list and for saving the chosen
 * novel languages. Each returns the response's responseData, which may be null.
 */
package com.jalvilia.page.languageSelect

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.net.response.GetLanguageListResp

class LanguageSelectRepository {
    suspend fun getLanguageList(req: GetLanguageListReq): GetLanguageListResp? =
        ApiEngine.apiService.getLanguageList(req).responseData

    suspend fun saveNovelLanguage(req: SaveUserNovelLanguageReq): String? =
        ApiEngine.apiService.saveNovelLanguage(req).responseData
}
