/*
 * Contract for an object that reports whether it is enabled and dispatches id-selected messages.
 */
package app.ui

interface Dispatcher7 {
    fun isEnabled(): Boolean
    fun dispatch(messageId: Int, vararg args: Any?): Any?
}
