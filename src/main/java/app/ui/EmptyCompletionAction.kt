/*
 * A completion callback that does nothing when it is invoked.
 */
package app.ui

object EmptyCompletionAction : () -> Unit {
    override fun invoke() = Unit
}
