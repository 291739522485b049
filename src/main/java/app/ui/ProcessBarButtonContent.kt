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
    operator fun invoke () {
        activity.ProcessBarButton(
            state.value.secondary,
            onDismiss
        )
    }
}
