package app.ui

/** The account screen's "finish" event (it closes the screen). */
object EmptySentinel : ActionScope()
