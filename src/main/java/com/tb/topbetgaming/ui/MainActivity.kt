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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.just.agentweb.AgentWeb
import com.just.agentweb.k0_2
import com.just.agentweb.v0_2
import com.tb.topbetgaming.R

class MainActivity : Activity() {
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private val released by lazy { intent.getStringExtra("FASTEST_DOMAIN") ?: "https://portal.example" }
    val thirdUrl = "home=1"
    private val FILE_CHOOSER_RESULT_CODE = 10000
    private lateinit var mAgentWeb: AgentWeb

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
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
        val builder: AgentWeb.b_2 = AgentWeb.u(this)
        val layout = findViewById<View?>(R.id.relative) as RelativeLayout
        mAgentWeb = builder.J(
            layout,
            RelativeLayout.LayoutParams(-1, -1)
        )
            .a()
            .b(object : k0_2() {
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
            }).c(object : v0_2() {

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    if (url != null) {
                        if (url.contains(thirdUrl)) {
                            val iv_home = findViewById<ImageView>(R.id.iv_home)
                            iv_home.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    val action = ValueCallback<String> { }
                    mAgentWeb.m().b("callNativeMethod", action)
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
            .a().b()
            .a(released)
        mAgentWeb.h().d().setSupportMultipleWindows(true)
        mAgentWeb.h().d().setDomStorageEnabled(true)
        mAgentWeb.h().d().javaScriptEnabled = true
        mAgentWeb.h().d().setAllowUniversalAccessFromFileURLs(false)
        mAgentWeb.h().d().setAllowFileAccessFromFileURLs(false)
        mAgentWeb.h().d().setAllowContentAccess(true)
        mAgentWeb.h().d().setAllowFileAccess(true)
        mAgentWeb.h().d().useWideViewPort = true
        //hidden zoom
        mAgentWeb.h().d().setSupportZoom(true)
        mAgentWeb.h().d().builtInZoomControls = true
        mAgentWeb.h().d().displayZoomControls = false

        findViewById<ImageView>(R.id.iv_home).setOnClickListener {
            mAgentWeb.p().a().loadUrl(released)
            val iv_home = findViewById<ImageView>(R.id.iv_home)
            iv_home.visibility = View.GONE
        }

        WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var consume = false
        consume = if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.c()) {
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
