/*
 * A singleton callback that does nothing when it is invoked.
 */
package app.ui

object NoOpAction16 : () -> Unit {
    override fun invoke() {
        // No operation.
    }
}
