/*
 * Supplies one shared no-argument callback that does nothing when invoked.
 */
package app.ui

object UnitCallback : () -> Unit {
    override fun invoke() {}
}
