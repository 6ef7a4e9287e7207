/*
 * Holds a privacy update notice as a mutable title and content pair.
 */
package com.jalvilia.net.response

data class QueryPrivacyUpdateRes(
    var title: String,
    var content: String,
)
