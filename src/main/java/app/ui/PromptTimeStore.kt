package app.ui

import android.content.SharedPreferences
import java.util.Calendar

/**
 * Stores the current time of a prompt item under the item's name in the preferences that RatingPromptPolicy reads.
 * The callers' `isVisible` shows no role, so it is not used.
 */
class PromptTimeStore(private val preferences: SharedPreferences) : StateListener {
    override fun onItemChanged(item: ItemModel, isVisible: Boolean) {
        preferences.edit().putLong(item.name, Calendar.getInstance().timeInMillis).apply()
    }
}
