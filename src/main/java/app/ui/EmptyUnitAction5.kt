/*
 * Shared no-argument callback whose invocation deliberately does nothing.
 */
package app.ui

private object EmptyUnitAction5 : () -> Unit {
    override fun invoke() {}
}
