package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes the panel composable with its captured arguments.
 */
class ModifiedComposableLambda(
    private val modifier: Modifier,
    private val panelState: PanelState,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        showPanelWithActions(
            modifier, panelState, onPrimaryAction, onSecondaryAction, onTertiaryAction, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }

}
