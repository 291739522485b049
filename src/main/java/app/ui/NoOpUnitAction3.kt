/*
 * A singleton action that does nothing, usable wherever a () -> Unit callback is required.
 */
package app.ui

internal object NoOpUnitAction3 : () -> Unit {
    override fun invoke() {}
}
