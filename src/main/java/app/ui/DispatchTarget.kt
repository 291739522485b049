/*
 * Declares a keyed dispatch with untyped arguments and result, plus a target string.
 */
package app.ui

interface DispatchTarget {
    fun dispatch(key: Int, vararg args: Any?): Any?
    fun target(): String
}
