/*
 * Supplies the default SharedPreferences for the given context each time it is invoked.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class PreferencesFactory(private val context: Context) : Function0<SharedPreferences> {

    override fun invoke(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
