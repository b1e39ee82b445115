/*
 * Declares Retrofit calls to fixed absolute endpoints that return parsed JSON, either a list of
 * domains or a single URL.
 */
package com.tb.topbetgaming.customerservice.api

import com.tb.topbetgaming.utils.StringUtils
import retrofit2.Call
import retrofit2.http.GET

interface ApiService {

    @GET("https://files.example/ar034/AR034_domains_pred.json")
    fun getUrls(): Call<StringUtils.JsonUrls>

    @GET("https://portal.example")
    fun getUrl(): Call<StringUtils.JsonUrl>
}
