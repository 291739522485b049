package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class AnimatedLaunchContent(
    private val modifier: Modifier,
    private val title: String,
    private val transition: ReviewStatus,
    private val width: Float,
    private val height: Float,
    private val color: Long,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(vis: AnimatedVisibilityScope) {
        AnimatedLabelBox.LabelBox(
            modifier = modifier,
            text = title,
            status = transition,
            gradientStart = width,
            gradientEnd = height,
        )
        // Remembers the delayed action, recreating it when color or callback change
        val action = remember(color, onClick) { DelayedAction(color, onClick) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(Unit, action as suspend CoroutineScope.() -> Unit)
    }
}
