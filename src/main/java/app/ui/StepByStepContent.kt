/*
 * Composable holder that, when invoked, has the fragment render its step-by-step screen from the
 * state and report results through onResult.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.stepbystep.ui.StepByStepFragment

class StepByStepContent(
    val fragment: StepByStepFragment,
    val state: AccountsSheetState,
    val onResult: (ConstantsHolder8) -> Unit,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        fragment.renderStepByStep(state, onResult)
    }
}
