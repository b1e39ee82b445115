/*
 * Runs the app's startup chain under Robolectric: it builds the launcher activity, follows each
 * activity it starts in turn and prints the domain extra it is given. When no next start comes, it
 * prints the URL that the last activity's WebView loaded.
 */
package com.tb.topbetgaming

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Starts the app on its host here, Robolectric: mvn -B -ntp test -Dtest=StartApp. Not a test.
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // Class.forName gives an unknown class type, so the cast to an Activity class is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Each activity is created, started and resumed with the very Intent that started it,
            // so its extras reach it.
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("${type.simpleName} FASTEST_DOMAIN=${intent.getStringExtra("FASTEST_DOMAIN")}")
            // A null ends the loop: nothing was started within nextStarted's bound.
            intent = nextStarted(activity)
        }
        // The last activity must hold a WebView as the first child of R.id.relative, as
        // MainActivity does.
        val webView = activity!!.findViewById<ViewGroup>(R.id.relative).getChildAt(0) as WebView
        println("loaded: ${shadowOf(webView).lastLoadedUrl}")
    }
}
