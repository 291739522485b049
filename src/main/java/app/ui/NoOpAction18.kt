/*
 * Singleton zero-argument callback whose invocation does nothing and returns Unit.
 */
package app.ui

object NoOpAction18 : () -> Unit {
    override fun invoke() = Unit
}
