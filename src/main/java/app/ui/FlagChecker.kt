/*
 * Passes a flag, false unless given, to the handler and returns its answer.
 */
package app.ui

object FlagChecker {
    fun accept(handler: Handler2, flag: Boolean = false,): Boolean {
        return handler.handle( flag,)
    }
}
