package app.ui

/** A switch's new value (`BooleanResultAdapter` sends it, `LoginEventHandler` reads it). */
data class BooleanState2(val state: Boolean) : BaseComponent()
