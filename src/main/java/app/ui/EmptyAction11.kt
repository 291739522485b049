/*
 * A no-argument function object that returns Unit and does nothing when invoked.
 */
package app.ui

object EmptyAction11 : () -> Unit {
    override fun invoke() = Unit
}
