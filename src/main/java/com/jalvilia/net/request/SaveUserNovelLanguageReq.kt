/*
 * Carries one language code; the call name is saveNovelLanguage, not saveUserNovelLanguage.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveUserNovelLanguageReq(var languageCode: String) :
    BaseRequest("saveNovelLanguage", "1.0")
