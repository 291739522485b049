package de.garmerex.phototan.infrastructure.util.ui

interface AppState {

    /* True if app is on foreground */
    var isAppOnForeground: Boolean

    fun dispatch(code: Int, vararg args: Any?): Any?
}
