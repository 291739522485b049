/*
 * Callable composable holder that draws a LabelBox from the stored layout values, then starts an
 * effect that waits for the color value in milliseconds and calls onClick.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import obbezo.LabelBox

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
        LabelBox(modifier, title, transition, width, height)
        // Remembers the delayed action, recreating it when color or callback change
        val action: suspend CoroutineScope.() -> Unit = remember(color, onClick) { { delay(color); onClick() } }
        // Since action is a key, a change to color or onClick cancels the pending wait and starts
        // it again; a value of zero or less makes delay return at once.
        LaunchedEffect(Unit, action)
    }
}
