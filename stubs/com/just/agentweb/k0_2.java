/* A small stand-in for the AgentWeb library, which no registry serves here: its chrome client. */
package com.just.agentweb;

public class k0_2 extends android.webkit.WebChromeClient {}
