package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import de.garmerex.phototan.stepbystep.ui.StepByStepFragment

class StepByStepContent(
    val fragment: StepByStepFragment,
    val state: AccountsSheetState,
    val onResult: (ConstantsHolder8) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        StepByStepFragment.screenContent(
            fragment,
            state,
            onResult,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
