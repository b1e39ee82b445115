/*
 * Seeds the saved ids with "a,b", then launches WelcomActivity with a domain. It checks that the
 * ids are read back, that the domain is passed on to MainActivity and that stopping writes the
 * changed list back.
 */
package com.tb.topbetgaming.welcome

import android.content.Context
import android.content.Intent
import com.tb.topbetgaming.R
import com.tb.topbetgaming.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomActivityTest {
    @Test
    fun keepsIdsAndHandsTheDomainOnToMainActivity() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + app.getString(R.string.app_name), Context.MODE_PRIVATE)
        // commit saves the ids synchronously, before onCreate reads them.
        prefs.edit().putString("ids", "a,b").commit()

        val controller = Robolectric.buildActivity(
            WelcomActivity::class.java, Intent().putExtra("FASTEST_DOMAIN", "https://fast.example")
        ).setup()
        val activity = controller.get()
        assertEquals(listOf("a", "b"), activity.ids)
        // WelcomActivity starts MainActivity in onCreate, so the start is already recorded after
        // setup.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("https://fast.example", next.getStringExtra("FASTEST_DOMAIN"))

        activity.ids.add("c")
        // Pausing and stopping runs onStop, whose save writes the list joined by commas.
        controller.pause().stop()
        assertEquals("a,b,c", prefs.getString("ids", null))
    }
}
