/*
 * Captures a modifier, a panel state and three action callbacks, and when invoked inside
 * composition passes them to showPanelWithActions. The two Int flag values are stored but not
 * passed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedComposableLambda(
    private val modifier: Modifier,
    private val panelState: PanelState,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        showPanelWithActions(modifier, panelState, onPrimaryAction, onSecondaryAction, onTertiaryAction)
    }
}
