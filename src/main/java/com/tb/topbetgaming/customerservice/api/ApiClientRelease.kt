package com.tb.topbetgaming.customerservice.api

import com.tb.topbetgaming.BuildConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the process, built by lazy on first use.
 */
object ApiClientRelease {
    // The absolute @GET URLs of ApiService win over this base URL
    private val retrofit: Retrofit by lazy {
        // Retrofit throws if a base URL with a path does not end in "/".
        Retrofit.Builder()
            .baseUrl(BuildConfig.MAIN_WEB_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun getApiService(): ApiService = retrofit.create(ApiService::class.java)
}
