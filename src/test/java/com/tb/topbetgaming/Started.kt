package com.tb.topbetgaming

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

// The Intent that the activity starts next, waited for with a bound while its background work runs
fun nextStarted(activity: Activity): Intent? {
    // 200 rounds of 50 ms bound the wait at about ten seconds.
    repeat(200) {
        // Runs main-looper work posted since the last round.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    return null
}
