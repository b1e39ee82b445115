/* A small stand-in for the AgentWeb library, which no registry serves here: its web view client. */
package com.just.agentweb;

public class v0_2 extends android.webkit.WebViewClient {}
