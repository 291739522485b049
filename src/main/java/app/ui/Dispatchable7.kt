/*
 * Declares a no-argument run plus index-selected dispatch over arbitrary arguments.
 */
package app.ui

interface Dispatchable7 {
    fun run()

    fun dispatch(opIndex: Int, vararg args: Any?): Any?
}
