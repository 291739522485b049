/*
 * Exposes preferences as ObservableState values: every getter passes the same SharedPreferences
 * and TokenStore to PrefStore, together with a converter chosen by value type, the key and a
 * default.
 */
package app.ui

import android.content.SharedPreferences

class PreferenceStore(val prefs: SharedPreferences,
                      val scheduler: TokenStore) {
    fun getString(key: String, default: String = ""): ObservableState<String> {
        return PrefStore(scheduler, prefs, default, PlainStringConverter, key)
    }
    fun getBoolean(key: String, default: Boolean = false): ObservableState<Boolean> {
        return PrefStore(scheduler, prefs, default, BooleanStringConverter, key)
    }
    fun getInt(key: String, default: Int = 0): ObservableState<Int> {
        return PrefStore(scheduler, prefs, default, IntStringConverter, key)
    }
    /**
     * When the caller gives no default, this getter falls back to an empty list, and
     * StringListConverter handles the list form.
     */
    fun getStringList(key: String, default: List<String> = emptyList()): ObservableState<List<String>> {
        return PrefStore(scheduler, prefs, default, StringListConverter, key)
    }
    companion object {
        // Uses Float.compareTo ordering, so NaN counts as above the threshold.
        @JvmStatic
        fun isAboveThreshold(value: Float): Boolean {
            return value.compareTo(FloatThreshold.VALUE) > 0
        }
    }
}
