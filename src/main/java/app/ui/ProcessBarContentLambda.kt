/*
 * Renders the process bar for a ContainerActivity by collecting its process-bar state flow as
 * Compose state and passing it to a fade-animated visibility container. invoke delegates to
 * Content, which reads the visible and enabled flags from the current state value. Content also
 * builds three button pieces, each bound to one callback and given the same State object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import de.garmerex.phototan.container.ui.ContainerActivity

class ProcessBarContentLambda(
    private val activity: ContainerActivity,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    private fun Content() {
        val uiState = activity.processBarUiState.collectAsState()
        val uiState2 = uiState.toUiState()
        val isVisible = uiState2.isVisible
        val isError = uiState2.isEnabled
        // remember keeps the same EmptyUnitProvider instance across recompositions.
        val onEvent = remember { EmptyUnitProvider }
        val topContent = ProcessBarButtonContent2(activity, onCancel, uiState)
        val buttonContent = ProcessBarButtonContent(activity, onConfirm, uiState)
        val footerContent = ProcessBarButtonComposable(activity, onRetry, uiState)
        FadeAnimatedVisibility(
            modifier = Modifier,
            visible = isVisible,
            skipTransition = isError,
            onDismiss = onEvent,
            content = { topContent() },
            footerContent = { buttonContent() },
            trailingContent = { footerContent() }
        )
    }

    companion object {
        fun State<UiState>.toUiState(): UiState {
            return this.value
        }
    }
}
