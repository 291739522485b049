/*
 * Provides one shared no-op function that returns Unit when invoked.
 */
package app.ui

internal object EmptyUnitProvider : () -> Unit {
    override fun invoke() = Unit
}
