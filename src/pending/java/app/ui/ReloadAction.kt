/*
 * No-argument callback that forwards each invocation to the controller's reload.
 */
package app.ui

class ReloadAction(
    private val controller: BusyStateSource,
) : () -> Unit {
    override fun invoke() { controller.reload() }
}
