/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.ui

object UnitCallback3 : () -> Unit {

    override fun invoke() = Unit
}
