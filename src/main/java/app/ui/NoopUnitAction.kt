/*
 * No-argument callback that returns at once, for places needing a Unit action.
 */
package app.ui

internal object NoopUnitAction : () -> Unit {
    override fun invoke() {
        return
    }
}
