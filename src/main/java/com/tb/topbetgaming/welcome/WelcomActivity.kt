/*
 * Reads a comma-joined list of ids from the app's private preferences into ids, then at once
 * starts MainActivity with the incoming FASTEST_DOMAIN extra and finishes. On stop, it hands the
 * preferences editor to IdsEditorAction and applies it.
 */
package com.tb.topbetgaming.welcome

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tb.topbetgaming.R
import com.tb.topbetgaming.ui.MainActivity

class WelcomActivity : AppCompatActivity() {
    val ids = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcom)

        val savedIds = preferences().getString("ids", "")!!
        // Splitting an empty string on commas gives one empty element, so without this check an
        // empty id would be added.
        if (savedIds.isNotEmpty()) {
            ids.addAll(savedIds.split(","))
        }

        // Pass the domain on
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("FASTEST_DOMAIN", getIntent().getStringExtra("FASTEST_DOMAIN"))
        startActivity(intent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        preferences().edit().also(IdsEditorAction(this)).apply()
    }

    /**
     * The file name is the package name followed by the app name, the same name the tests open.
     */
    private fun preferences() =
        getSharedPreferences(packageName + getString(R.string.app_name), MODE_PRIVATE)
}
