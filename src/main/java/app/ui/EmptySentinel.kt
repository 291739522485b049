package app.ui

/** The account screen's "finish" event (written from LoginViewModel9: it closes the screen). */
object EmptySentinel : ActionScope()
