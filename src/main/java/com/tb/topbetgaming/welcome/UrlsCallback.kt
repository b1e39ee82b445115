package com.tb.topbetgaming.welcome

import com.tb.topbetgaming.utils.StringUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback always gets a list, empty for failure, an error answer or missing urls.
 */
class UrlsCallback(private val callback: (List<String>) -> Unit) : Callback<StringUtils.JsonUrls> {
    // An error answer has no body, so it hands on an empty list as a failure does
    override fun onResponse(call: Call<StringUtils.JsonUrls>, response: Response<StringUtils.JsonUrls>) {
        callback(response.body()?.urls.orEmpty())
    }

    override fun onFailure(call: Call<StringUtils.JsonUrls>, t: Throwable) {
        callback(emptyList())
    }
}
