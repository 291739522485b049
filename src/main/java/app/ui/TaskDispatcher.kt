/*
 * Pairs a text label with a generic entry point that takes an index and untyped arguments.
 */
package app.ui

interface TaskDispatcher {
    val label: String

    fun dispatch(index: Int, vararg args: Any?): Any?
}
