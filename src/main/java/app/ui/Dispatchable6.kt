/*
 * Contract for objects that run numbered operations and report an active flag.
 */
package app.ui

interface Dispatchable6 {
    fun dispatch(methodId: Int, vararg args: Any?): Any?
    val isActive6: Boolean
}
