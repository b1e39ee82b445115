/*
 * Chooses the start domain before the web screen opens. It first probes the domain saved in
 * preferences, or the default; if that fails it fetches a domain list through the API service and
 * probes each in order, falling back to the default when none answers. The chosen domain is saved
 * unless it is the default and is passed to the welcome activity, and this activity then finishes.
 * Probes run on plain background threads, so their callbacks run off the main thread.
 */
package com.tb.topbetgaming.welcome

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tb.topbetgaming.R
import com.tb.topbetgaming.customerservice.api.ApiClientRelease
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class DispatchActivity : AppCompatActivity() {
    /**
     * Sends one GET and reports true only for a 2xx response; any exception, timeouts included,
     * reports false. Uses OkHttp's default timeouts, unlike the list probe.
     */
    private fun checkDomainReachabilityWithOkHttp(url: String, callback: (Boolean) -> Unit) {
        // Initialize OkHttpClient
        val client = OkHttpClient()
        // Add scheme if it's missing
        val formattedUrl = if (!url.startsWith("http") && !url.startsWith("https")) {
            "https://$url"
        } else {
            url
        }
        // Build the request
        val request = Request.Builder()
            .url(formattedUrl)
            .build()

        // Run the request in a background thread
        Thread {
            try {
                // Execute the request
                val response = client.newCall(request).execute()
                // The status code can still be read after close, so the connection is released
                // before the check.
                response.close()
                val isSuccessful = response.isSuccessful
                println("Response Code: ${response.code}")
                callback(isSuccessful)
            } catch (e: Exception) {
                println("Error while sending GET request: ${e.message}")
                callback(false)
            }
        }.start()
    }

    // Asynchronously check the availability of domains
    fun checkDomainsAvailability(domains: List<String>, callback: (String?) -> Unit) {
        // Initialize OkHttpClient (reused for all requests)
        val client = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)  // Set the connection timeout to 3 seconds
            .readTimeout(3, TimeUnit.SECONDS)     // Set the read timeout to 3 seconds
            .build()

        // Start the task in a background thread
        Thread {
            var reachableDomain: String? = null

            // Tries the domains one at a time in list order, with 3-second connect and read limits
            // per request; the first domain with a 2xx reply wins, returned with the https prefix
            // added.
            for (domain in domains) {
                // Add scheme if missing
                val formattedDomain = if (!domain.startsWith("http") && !domain.startsWith("https")) {
                    "https://$domain"
                } else {
                    domain
                }

                // Build the request
                val request = Request.Builder()
                    .url(formattedDomain)
                    .build()

                try {
                    val response = client.newCall(request).execute()
                    response.close()
                    if (response.isSuccessful) {
                        reachableDomain = formattedDomain
                        break // Stop at the first available domain
                    }
                } catch (e: SocketTimeoutException) {
                    println("Timeout for domain: $domain")
                } catch (e: Exception) {
                    println("Error checking domain $domain: ${e.message}")
                }
            }

            // Report the first reachable domain, or null if none answered
            callback(reachableDomain)
        }.start()
    }

    /**
     * The result arrives through UrlsCallback, which receives this callback.
     */
    private fun loadJsonUrls(callback: (List<String>) -> Unit) {
        val call = ApiClientRelease.getApiService().getUrls()
        call.enqueue(UrlsCallback(callback))

    }


    /**
     * The default domain is never stored, so a later launch finds no saved value and falls back to
     * it through the empty check in onCreate.
     */
    fun proceedToMainActivity(fastestDomain: String) {
        // Save the fastest domain unless it's the default
        if (fastestDomain != "https://portal.example") {
            val editor =
                getSharedPreferences(packageName + getString(R.string.app_name), MODE_PRIVATE).edit()
            editor.putString("fastestDomain", fastestDomain)
            editor.apply()
        }

        // Start the next activity and pass the domain
        val intent = Intent(this, WelcomActivity::class.java)
        intent.putExtra("FASTEST_DOMAIN", fastestDomain)
        startActivity(intent)

        // Turns off the transition animation so the change of screen is immediate.
        overridePendingTransition(0, 0)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()

        setContentView(R.layout.activity_dispatch)

        val sp = getSharedPreferences(packageName + getString(R.string.app_name), MODE_PRIVATE)
        // A missing key gives the empty default, which the next step replaces with the fixed
        // default domain.
        var savedDomain = "${sp.getString("fastestDomain", "")}"

        if (savedDomain.isEmpty()) {
            savedDomain = "https://portal.example"
        }

        // Order is saved domain first, then the fetched list, then the default; every branch ends
        // in proceedToMainActivity.
        checkDomainReachabilityWithOkHttp(savedDomain) { isReachable ->
            if (isReachable) {
                proceedToMainActivity(savedDomain)
            } else {
                Log.d("otherwise", "...otherwise...")
                loadJsonUrls { domains ->
                    Log.d("data", domains.toString())
                    // An empty list skips probing and goes straight to the default.
                    if (domains.isNotEmpty()) {
                        checkDomainsAvailability(domains) { availableDomain ->
                            if (availableDomain != null) {
                                proceedToMainActivity(availableDomain)
                            } else {
                                proceedToMainActivity("https://portal.example")
                            }
                        }
                    } else {
                        proceedToMainActivity("https://portal.example")
                    }
                }
            }
        }
    }
}
