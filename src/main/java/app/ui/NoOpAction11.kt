/*
 * A shared zero-argument function that does nothing when invoked.
 */
package app.ui

object NoOpAction11 : () -> Unit /* no-op */ {
    override fun invoke() {
        // noop
    }
}
