/*
 * Declares a readiness flag plus a selector-keyed dispatch entry point.
 */
package app.ui

interface Dispatcher {
    val isReady5: Boolean

    fun dispatch(selector: Int, vararg args: Any?): Any?
}
