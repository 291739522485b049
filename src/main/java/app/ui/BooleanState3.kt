package app.ui

/** A switch's new value for the flag key. */
data class BooleanState3(val state: Boolean) : BaseComponent()
