package app.ui

import org.json.JSONArray

// The value converters that PreferenceStore hands to PrefStore.
object PlainStringConverter : PreferencesDefinitionFactory<String> {
    override fun fromString(value: String): String = value

    override fun toString(value: String): String = value
}

object BooleanStringConverter : PreferencesDefinitionFactory<Boolean> {
    override fun fromString(value: String): Boolean = value.toBoolean()

    override fun toString(value: Boolean): String = value.toString()
}

object StringListConverter : PreferencesDefinitionFactory<List<String>> {
    override fun fromString(value: String): List<String> = JSONArray(value).let { array -> List(array.length()) { array.getString(it) } }

    override fun toString(value: List<String>): String = JSONArray(value).toString()
}

// The threshold that PreferenceStore.isAboveThreshold compares with (a plain fixed value).
object FloatThreshold {
    const val VALUE = 0f
}
