/*
 * A no-op function object: invoking it does nothing and returns Unit.
 */
package app.ui

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
