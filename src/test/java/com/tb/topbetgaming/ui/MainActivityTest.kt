/*
 * Builds MainActivity with a FASTEST_DOMAIN extra and finds its WebView, the first child of
 * R.id.relative. Through Robolectric shadows it then drives the WebView's clients, back keys and
 * file chooser results, and checks the page loads, visibility and callbacks that follow.
 */
package com.tb.topbetgaming.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.tb.topbetgaming.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DebuggingShadow::class])
class MainActivityTest {
    private val domain = "https://fast.example/"
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity and
     * WebView.
     */
    private val activity = Robolectric.buildActivity(
        MainActivity::class.java, Intent().putExtra("FASTEST_DOMAIN", domain)
    ).setup().get()
    private val webView = activity.findViewById<ViewGroup>(R.id.relative).getChildAt(0) as WebView

    @Test
    fun portalLoadsTheDomainAndTheHomeButtonReloadsIt() {
        val web = shadowOf(webView)
        val home = activity.findViewById<View>(R.id.iv_home)
        assertEquals(domain, web.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // False rather than null shows the activity did make the call, with debugging off.
        assertEquals(false, DebuggingShadow.debugging)
        assertEquals(View.GONE, home.visibility)

        // Starting a page makes the activity call the page's callNativeMethod function with no
        // arguments.
        web.webViewClient.onPageStarted(webView, domain, null)
        assertEquals("callNativeMethod()", web.lastEvaluatedJavascript)
        // Loading this resource URL makes the home button visible.
        web.webViewClient.onLoadResource(webView, domain + "page?home=1")
        assertEquals(View.VISIBLE, home.visibility)

        // Overridden navigation is loaded in the same WebView.
        web.webViewClient.shouldOverrideUrlLoading(webView, domain + "games")
        assertEquals(domain + "games", web.lastLoadedUrl)
        // The home click reloads the domain and hides the button again.
        home.performClick()
        assertEquals(domain, web.lastLoadedUrl)
        assertEquals(View.GONE, home.visibility)
    }

    @Test
    fun backGoesBackOnePageThenCloses() {
        // History is a, b, c, with c current.
        listOf("a", "b", "c").forEach { shadowOf(webView).pushEntryToHistory(domain + it) }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertEquals(domain + "b", webView.url)
        assertFalse(activity.isFinishing)

        // The second press reaches a; the third finds no earlier page, so the activity finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadHandsThePickedFileToThePage() {
        var picked: Array<Uri>? = null
        val callback = ValueCallback<Array<Uri>> { picked = it }
        // FileChooserParams is abstract, so each of its members has to be given.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // True means the activity took over the chooser and will answer through callback.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, callback, params))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)

        val file = Uri.parse("content://media/1")
        // receiveResult delivers the picked Uri to the activity's result handling for this
        // request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())

        // A cancel hands null to the same callback, which clears picked, and shows a toast.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        assertNull(picked)
    }
}
