/*
 * Draws the decommissioning button from the fragment's view model state, taking the label from the
 * update entry's header and the enabled flag from its isEnabled.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment

class DecommissioningContentLambda(private val fragment: DecommissioningFragment) {

    @Composable
    operator fun invoke() {
        val state by fragment.viewModel.state.collectAsState()
        val option = state
        // Keyed on the fragment, so recompositions reuse one handler until the fragment changes.
        val onClick =
            remember(fragment) { DecommissionClickHandler(fragment) }
        LottieActionButton(label = option.update.header, buttonStyle = ButtonStyle.PRIMARY, enabled = option.update.isEnabled, onClicked = onClick)
    }
}
