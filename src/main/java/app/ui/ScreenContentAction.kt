package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Restarts the icon button composition with the captured change and default flags.
class ScreenContentAction(
    private val resId: Int,
    private val label: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        IconButton(resId, label, modifier, onClick)
    }
}
