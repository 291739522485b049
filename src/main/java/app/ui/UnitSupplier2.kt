/*
 * Singleton no-argument function that does nothing, usable wherever a () -> Unit fits.
 */
package app.ui

object UnitSupplier2 : () -> Unit {

    override fun invoke() {}


}
