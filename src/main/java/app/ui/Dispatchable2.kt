/*
 * Contract for types that route integer-coded calls through dispatch and report an active flag.
 */
package app.ui

interface Dispatchable2 {
    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any?
    val isActive3: Boolean
}
