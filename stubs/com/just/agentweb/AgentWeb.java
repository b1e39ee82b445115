/*
 * A small stand-in for the AgentWeb library, which no registry serves here: only the members that
 * MainActivity calls, backed by a plain android.webkit.WebView.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static b_2 u(Activity activity) {
        return new b_2(activity);
    }

    public AgentWeb h() {
        return this;
    }

    public WebSettings d() {
        return webView.getSettings();
    }

    public AgentWeb p() {
        return this;
    }

    public WebView a() {
        return webView;
    }

    public AgentWeb m() {
        return this;
    }

    // Calls the page's JavaScript function with no arguments
    public void b(String function, ValueCallback<String> callback) {
        webView.evaluateJavascript(function + "()", callback);
    }

    // Goes back one page and says whether there was one
    public boolean c() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    public static class b_2 {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private k0_2 chromeClient;
        private v0_2 viewClient;

        b_2(Activity activity) {
            this.activity = activity;
        }

        public b_2 J(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public b_2 a() {
            return this;
        }

        public b_2 b() {
            return this;
        }

        public b_2 b(k0_2 chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public b_2 c(v0_2 viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        public AgentWeb a(String url) {
            WebView webView = new WebView(activity);
            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(viewClient);
            parent.addView(webView, params);
            webView.loadUrl(url);
            return new AgentWeb(webView);
        }
    }
}
