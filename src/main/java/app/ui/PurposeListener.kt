package app.ui

// Whether a purpose with a record goes on to the stored accounts' check.
interface PurposeListener {
    fun isListening(): Boolean
}
