/*
 * Supplies one shared callback that does nothing, for callers that need a handler.
 */
package app.ui

object UnitLambda : (() -> Unit) {
    override fun invoke() {
        // No-op callback.
    }
}
