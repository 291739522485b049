package app.ui

// Written from its caller PurposeLoader2: whether a purpose with a record goes on to the stored accounts' check.
interface PurposeListener {
    fun isListening(): Boolean
}
