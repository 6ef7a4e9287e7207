package com.jalvilia.net

/**
 * The server's base URL is a setting: the system property "jalvilia.baseUrl", read on each use,
 * by default the server stand-in on this machine (stubs/server, port 8089).
 */
object ApiSettings {
    const val BASE_URL_PROPERTY = "jalvilia.baseUrl"

    @JvmStatic
    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8089/")
}
