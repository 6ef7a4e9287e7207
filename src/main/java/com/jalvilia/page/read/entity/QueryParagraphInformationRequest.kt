package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Asks queryParagraphInformation (version 1.0) about one paragraph by its id.
 */
class QueryParagraphInformationRequest(var paragraphId: String?) : BaseRequest("queryParagraphInformation", "1.0")
