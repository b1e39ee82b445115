/*
 * Checks that the two ApiService calls read their JSON answers into JsonUrls and JsonUrl, with
 * both answers served by a local MockWebServer.
 */
package com.tb.topbetgaming.customerservice.api

import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceTest {
    @Test
    fun answersAreReadIntoTheRecords() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"urls":["a.example","https://b.example"]}"""))
            // The server gives its queued answers in order, so getUrls must run before getUrl.
            server.enqueue(MockResponse().setBody("""{"url":"https://c.example"}"""))
            // The service's absolute URLs are sent to the local server instead
            val client = OkHttpClient.Builder().addInterceptor {
                // Every request, whatever its URL, goes to the server's root path.
                it.proceed(it.request().newBuilder().url(server.url("/")).build())
            }.build()
            // Retrofit still needs a base URL to build, even though the interceptor replaces every
            // request URL.
            val api = Retrofit.Builder().baseUrl(server.url("/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)

            assertEquals(listOf("a.example", "https://b.example"), api.getUrls().execute().body()!!.urls)
            assertEquals("https://c.example", api.getUrl().execute().body()!!.url)
        }
    }
}
