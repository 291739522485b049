package app.ui

import androidx.preference.PreferenceManager
import io.reactivex.functions.Action

// Removes every default preference except the one whose key is kept.
class PreferencesClearAction
(val owner: AppLaunchCompletable) :
    Action {

    override fun run() {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(owner.context)

        for (entry in sharedPreferences.all.entries) {
            if (entry.key != "") {
                sharedPreferences.edit().remove(entry.key).apply()
            }
        }
    }

}
