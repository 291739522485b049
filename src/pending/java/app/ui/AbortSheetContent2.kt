/*
 * Compose content for the abort bottom sheet: alert parameters come from the state via the
 * fragment, and confirm and cancel route to the fragment's callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import de.garmerex.phototan.pinreset.abort.ui.AbortBottomSheetFragment

class AbortSheetContent2(
    private val fragment: AbortBottomSheetFragment,
    private val sheetState: State<AlertDialogParams?>,
) {

    @Composable
    fun content() {
        val currentWidth = LocalConfiguration.current.screenWidthDp
        // requiredWidth ignores the parent's constraints, so a 411 dp wide screen yields a 411 dp
        // sheet.
        val sheetModifier = Modifier.requiredWidth(currentWidth.dp)
        val alertParams = AbortBottomSheetFragment.alertParams(sheetState)

        // The callbacks are fetched again on every recomposition.
        val confirmCallback = fragment.callbacks()::onConfirm
        val cancelCallback = fragment.callbacks()::onCancel

        ModalSheetContent(
            alertParams,
            sheetModifier,
            confirmCallback,
            cancelCallback,
        )
    }

}
