package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember

import de.garmerex.phototan.container.ui.ContainerActivity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProcessBarContentLambda(
    private val activity: ContainerActivity,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Content()
    }

    @Composable
    private fun Content() {
        val uiState = activity.processBarUiState.collectAsState()
        val uiState2 = uiState.toUiState()
        val isVisible = uiState2.isVisible
        val isError = uiState2.isEnabled
        val onEvent = remember { EmptyUnitProvider }
        FadeAnimatedVisibility.AnimatedFade(
            modifier = null,
            isVisible = isVisible,
            isError = isError,
            consumedEvent = onEvent,
            topContent = ProcessBarButtonContent2(activity, onCancel, uiState),
            buttonContent = ProcessBarButtonContent(activity, onConfirm, uiState),
            footerContent = ProcessBarFooterLambda(activity, onRetry, uiState)
        )
    }

    private fun State<UiState>.toUiState(): UiState {
        return this.value
    }
}
