/*
 * Interface with an id-based dispatch entry point and a check for whether it is enabled.
 */
package app.ui

interface ActionGate {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun isEnabled(): Boolean
}
