package com.jalvilia.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit client: every call goes through EncryptInterceptor, which seals the body
 * and sends it to ApiSettings.baseUrl; answers are plain JSON read with Gson.
 */
object ApiEngine {
    /** Also sends the older version's requests (HttpClient). */
    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(EncryptInterceptor()).build() }

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiSettings.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @JvmName("apiService")
    fun getApiService(): ApiService = apiService
}
