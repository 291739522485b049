package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts the icon button composition with the captured change and default flags.
class ScreenContentAction(
    private val resId: Int,
    private val label: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke (composer: Composer, changed: Int) {
        IconButton(resId, label, modifier, onClick, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
