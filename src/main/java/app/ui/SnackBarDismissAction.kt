/*
 * Dismisses a snackbar as a no-argument function. Invoking it goes through dispatch to
 * dispatchImpl, whose matched branch hides the shared visible state and resets the view's vertical
 * anchor, then returns Unit.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.garmerex.phototan.infrastructure.common.ui.snackbar.SnackBarView

class SnackBarDismissAction(val snackBarView: SnackBarView, val visibleState: MutableState<Boolean>) : Function0<Unit> {

    private fun dispatchImpl(commandCode: Int, vararg args: Any?): Any? {
        val kbAlign = 0xda69ca01.toInt()
        val rndSeed = SecureRandomSource.getSeedInt()

        when (commandCode % (kbAlign xor rndSeed)) {
            // invoke
            4015 -> {
                // The visibility flag is cleared before the anchor changes; composables reading
                // visibleState recompose once it becomes false.
                SnackBarContent2.setFlag(visibleState, false)
                SnackBarView.applyVerticalAnchor(snackBarView, false)
                return Unit
            }
            else -> {
                return null
            }
        }
    }

    override operator fun invoke() {
        dispatch(776101)
    }

    fun dispatch(cmd: Int, vararg args: Any?): Any? {
        return dispatchImpl(cmd, *args)
    }
}
