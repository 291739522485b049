/*
 * A shared no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object UnitAction12 : () -> Unit {
    override fun invoke() {
        Unit
    }
}
