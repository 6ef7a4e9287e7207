package com.jalvilia.net.response

/**
 * One server setting of the app configuration.
 */
data class GetConfigurationBean(
    var configkey: String,
    var configvalue: String,
)
