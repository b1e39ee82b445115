/*
 * Hosts a full-screen AgentWeb browser that opens the domain from the launching intent, or a fixed
 * default. File-picker requests from the page go to an image chooser, and the page's callback is
 * kept until onActivityResult answers it. The web client keeps http(s) links inside the view,
 * hands other schemes to the system, and shows a home button once a loaded resource URL carries
 * the home marker. Back walks the web history before closing the activity.
 */
package com.tb.topbetgaming.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.just.agentweb.AgentWeb
import com.tb.topbetgaming.R

class MainActivity : Activity() {
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; onActivityResult passes it the picked image URI or
     * null.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Read lazily on first use, when the intent is available; both the first load and the home
     * button use this value.
     */
    private val fastestDomain by lazy { intent.getStringExtra("FASTEST_DOMAIN") ?: "https://portal.example" }
    /**
     * Substring that, when found in a loaded resource URL, shows the home button.
     */
    val homeMarker = "home=1"
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private lateinit var mAgentWeb: AgentWeb

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On success the one picked URI is wrapped in a one-element array, as the WebView callback
        // expects; any other result reports null to the page and shows a toast.
        if (resultCode == RESULT_OK) {
            val results: Array<Uri>?

            data?.data!!

            if (data != null) {
                val dataString = data.dataString
                val result = Uri.parse(dataString)
                results = arrayOf(result)
                uploadMessageAboveL?.onReceiveValue(results)
            }
        } else {
            uploadMessageAboveL?.onReceiveValue(null)
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        val layout = findViewById<RelativeLayout>(R.id.relative)
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
            layout,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
            .useDefaultIndicator()
            .setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)

                }

                override fun onShowFileChooser(
                    webView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: WebChromeClient.FileChooserParams
                ): Boolean {
                    uploadMessageAboveL = filePathCallback
                    openImageChooserActivity()
                    return true
                }
            }).setWebViewClient(object : WebViewClient() {

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // Runs for every subresource, so any request URL containing the marker shows
                    // the button, not only top-level pages.
                    if (url != null) {
                        if (url.contains(homeMarker)) {
                            val iv_home = findViewById<ImageView>(R.id.iv_home)
                            iv_home.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // Calls the page's callNativeMethod function as each navigation starts; its return
                // value is ignored.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    val action = ValueCallback<String> { }
                    mAgentWeb.jsAccessEntrace.quickCallJs("callNativeMethod", action)
                    super.onPageStarted(view, url, favicon)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    if (url == null) return false
                    if (url.startsWith("http")) {
                        view.loadUrl(url)
                    } else try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
            })
            .createAgentWeb().ready()
            .go(fastestDomain)
        // DOM storage and JavaScript on, cross-origin access from file URLs off, wide viewport and
        // pinch zoom with the on-screen zoom buttons hidden.
        mAgentWeb.agentWebSettings.webSettings.setSupportMultipleWindows(true)
        mAgentWeb.agentWebSettings.webSettings.setDomStorageEnabled(true)
        mAgentWeb.agentWebSettings.webSettings.javaScriptEnabled = true
        mAgentWeb.agentWebSettings.webSettings.setAllowUniversalAccessFromFileURLs(false)
        mAgentWeb.agentWebSettings.webSettings.setAllowFileAccessFromFileURLs(false)
        mAgentWeb.agentWebSettings.webSettings.setAllowContentAccess(true)
        mAgentWeb.agentWebSettings.webSettings.setAllowFileAccess(true)
        mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true
        //hidden zoom
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)
        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
        mAgentWeb.agentWebSettings.webSettings.displayZoomControls = false

        // Returns to the start domain and hides the button until the marker appears again.
        findViewById<ImageView>(R.id.iv_home).setOnClickListener {
            mAgentWeb.webCreator.webView.loadUrl(fastestDomain)
            val iv_home = findViewById<ImageView>(R.id.iv_home)
            iv_home.visibility = View.GONE
        }

        // Remote WebView debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var consume = false
        // If AgentWeb can step back in history, the key is reported as not consumed; on the first
        // page the activity finishes and the event is consumed.
        consume = if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.back()) {
                false
            } else {
                finish()
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
        return consume
    }

    private fun openImageChooserActivity() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)
    }
}
