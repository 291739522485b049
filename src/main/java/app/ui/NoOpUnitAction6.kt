/*
 * Singleton no-argument action whose invoke does nothing.
 */
package app.ui

internal object NoOpUnitAction6 : () -> Unit {
    override fun invoke() {
    }
}
