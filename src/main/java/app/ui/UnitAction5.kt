/*
 * Provides a shared no-op action that does nothing when invoked.
 */
package app.ui

object UnitAction5 : () -> Unit {
    override fun invoke() {
    }
}
