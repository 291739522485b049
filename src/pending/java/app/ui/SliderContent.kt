/*
 * Holds a modifier, an enabled flag and a two-value change callback, and invoking it renders
 * SlidingPanel with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SliderContent(
    val modifier: Modifier,
    val enabled: Boolean,
    val onValueChange: (Float, Float) -> Unit,
    val changed: Int,
) {
    @Composable
    operator fun invoke() {
        SlidingPanel(modifier = modifier, enabled = enabled, onValueChange = onValueChange)
    }
}
