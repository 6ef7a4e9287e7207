package com.jalvilia.net

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client for event logging (EventUtils): the caller builds the JSON body itself and it is
 * posted as it is to its own path under ApiSettings.baseUrl, without EncryptInterceptor.
 */
object ApiEventEngine {
    // Built on each use, so the base URL setting is read each time, as ApiSettings says.
    val apiService: ApiService get() = run {
        Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
