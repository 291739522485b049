/*
 * Draws the pin reset success page from the fragment's view model state and sends its click to a
 * callback built on that view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import de.garmerex.phototan.pinreset.success.ui.PinResetSuccessFragment

class PinResetSuccessScreen(private val fragment: PinResetSuccessFragment) {
    @Composable
    fun Content() {
        val uiState by fragment.viewModel.uiState.collectAsState()
        // Keyed on the view model so recomposition reuses one callback until the view model
        // instance changes.
        val onGoToOverview = remember(fragment.viewModel) {
            UnitReceiverFunction(fragment.viewModel)
        }
        PageScreen(
            state = uiState,
            onClick = { onGoToOverview() },
        )
    }
}
