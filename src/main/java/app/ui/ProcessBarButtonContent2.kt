/*
 * Composable wrapper that renders the activity's process-bar button using the current UI state and
 * a click callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.ProcessBarContentLambda.Companion.toUiState
import de.garmerex.phototan.container.ui.ContainerActivity

class ProcessBarButtonContent2(
    private val activity: ContainerActivity,
    private val onClick: () -> Unit,
    private val state: State<UiState>,
) {
    @Composable
    operator fun invoke() {
        // The state is converted with toUiState, and only its primary part is passed to the
        // button.
        activity.ProcessBarButton(state.toUiState().primary, onClick)
    }
}
