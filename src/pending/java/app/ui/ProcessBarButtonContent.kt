package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import de.garmerex.phototan.container.ui.ContainerActivity

class ProcessBarButtonContent(
    val activity: ContainerActivity,
    val onDismiss: () -> Unit,
    val state: State<UiState>
) {
    @Composable
    fun invoke () {
        activity.ProcessBarButton(
            ProcessBarContentLambda.getUiState(state).onCancel,
            onDismiss
        )
    }
}
