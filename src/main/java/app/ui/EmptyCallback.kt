/*
 * Shared callback that does nothing and returns Unit when invoked.
 */
package app.ui

object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}
