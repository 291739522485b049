/*
 * A shared no-argument function object whose invoke does nothing.
 */
package app.ui

object UnitAction15 : () -> Unit {
    override fun invoke() {
    }
}
