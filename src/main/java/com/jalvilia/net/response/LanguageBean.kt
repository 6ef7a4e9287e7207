/*
 * Language entry holding a code and intro, with checked defaulting to 0.
 */
package com.jalvilia.net.response

data class LanguageBean(
    var code: String,
    var intro: String,
    var checked: Int = 0
)
