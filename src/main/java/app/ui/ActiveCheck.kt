/*
 * Declares a readiness flag and a dispatch entry point that takes an integer selector.
 */
package app.ui

interface ActiveCheck {
    val isReady3: Boolean

    fun dispatch(i: Int, vararg os: Any?): Any?
}
