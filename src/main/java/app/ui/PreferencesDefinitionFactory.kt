package app.ui

// Turns a preference value into the text that PrefStore encrypts and stores, and back.
interface PreferencesDefinitionFactory<T> {
    fun fromString(value: String): T

    fun toString(value: T): String
}
