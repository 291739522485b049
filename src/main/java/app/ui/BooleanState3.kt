package app.ui

/** A switch's new value for the flag key (written from its caller `LoginEventHandler`). */
data class BooleanState3(val state: Boolean) : BaseComponent()
