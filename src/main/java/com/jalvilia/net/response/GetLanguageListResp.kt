/*
 * Response wrapping the available languages as a required list of LanguageBean entries.
 */
package com.jalvilia.net.response

data class GetLanguageListResp(
    var languageList:List<LanguageBean>
)
