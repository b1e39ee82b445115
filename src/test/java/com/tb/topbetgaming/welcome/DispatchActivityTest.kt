/*
 * Tests how DispatchActivity picks a domain and hands it to WelcomActivity as FASTEST_DOMAIN, and
 * how UrlsCallback turns answers into lists. Reachable domains are paths on a local MockWebServer,
 * unreachable ones a port just closed. The preferences file is opened under the same name
 * WelcomActivity uses.
 */
package com.tb.topbetgaming.welcome

import android.content.Context
import com.tb.topbetgaming.R
import com.tb.topbetgaming.customerservice.api.ApiClientRelease
import com.tb.topbetgaming.nextStarted
import com.tb.topbetgaming.utils.StringUtils
import java.io.IOException
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DispatchActivityTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences(app.packageName + app.getString(R.string.app_name), Context.MODE_PRIVATE)

    @After
    fun stop() = server.shutdown()

    private fun url(path: String) = "http://127.0.0.1:${server.port}$path"

    /**
     * Binds a free port and closes it again, so connections to it are most likely refused.
     */
    private fun closedPort() = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }

    /**
     * Starts DispatchActivity and waits, within nextStarted's bound, for the activity it starts,
     * which must be WelcomActivity.
     */
    private fun pickedDomain(): String? {
        val activity = Robolectric.buildActivity(DispatchActivity::class.java).setup().get()
        val next = nextStarted(activity)!!
        assertEquals(WelcomActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("FASTEST_DOMAIN")
    }

    /**
     * The answer may come on another thread, so a future waits for it for up to 20 seconds and
     * throws if none comes.
     */
    private fun firstAvailable(domains: List<String>): String? {
        val found = CompletableFuture<String?>()
        // Called on a plain new instance that has not gone through any lifecycle step.
        DispatchActivity().checkDomainsAvailability(domains) { found.complete(it) }
        return found.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun reachableSavedDomainIsHandedOn() {
        // One empty 200 answer for the saved domain's check.
        server.enqueue(MockResponse())
        // commit writes at once, before the activity reads the saved domain.
        prefs.edit().putString("fastestDomain", url("/")).commit()
        assertEquals(url("/"), pickedDomain())
    }

    @Test
    fun nothingReachableFallsBackToTheDefaultUnsaved() {
        // With no saved domain and nothing queued, the default domain comes back and is not
        // stored.
        assertEquals("https://portal.example", pickedDomain())
        assertNull(prefs.getString("fastestDomain", null))
    }

    @Test
    fun checkDomainsAvailabilityTakesTheFirstSuccessfulOne() {
        // The closed port fails without reaching the server; /error then takes the 500 and /ok
        // takes the 200, so /ok is the first success.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse())
        assertEquals(url("/ok"), firstAvailable(listOf(closedPort(), url("/error"), url("/ok"))))

        // Only failures this time, so the callback gets null.
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull(firstAvailable(listOf(closedPort(), url("/error"))))
    }

    @Test
    fun urlsCallbackHandsOnTheListOrNothing() {
        // The call only fills the callback's parameter and is never run.
        val call = ApiClientRelease.getApiService().getUrls()
        var domains: List<String>? = null
        val callback = UrlsCallback { domains = it }

        callback.onResponse(call, Response.success(StringUtils.JsonUrls(listOf("a.example", "b.example"))))
        assertEquals(listOf("a.example", "b.example"), domains)
        callback.onResponse(call, Response.success(null))
        assertEquals(emptyList<String>(), domains)
        // Clearing domains shows that onFailure sets it again rather than leaving the earlier
        // empty list.
        domains = null
        callback.onFailure(call, IOException("down"))
        assertEquals(emptyList<String>(), domains)
    }
}
