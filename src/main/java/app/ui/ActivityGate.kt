/*
 * Declares a gate that reports activity and routes selector-keyed calls.
 */
package app.ui

interface ActivityGate {
    fun isActive4(): Boolean
    fun dispatch(selector: Int, vararg args: Any?): Any?
}
