/*
 * Writes the activity's ids under "ids" as one comma-joined string, so [3, 7] becomes "3,7".
 */
package com.tb.topbetgaming.welcome

import android.content.SharedPreferences

class IdsEditorAction(private val activity: WelcomActivity) :
    (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString("ids", activity.ids.joinToString(","))
    }
}
