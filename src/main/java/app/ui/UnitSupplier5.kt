/*
 * Reusable no-argument callback that does nothing when invoked.
 */
package app.ui

object UnitSupplier5 : () -> Unit {
    override fun invoke() {}
}
