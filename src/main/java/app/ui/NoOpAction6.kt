/*
 * A shared singleton callback that does nothing when invoked.
 */
package app.ui

object NoOpAction6 : () -> Unit {

    override fun invoke() {
    }
}
