package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes the panel with the captured arguments on recomposition.
class ComposableContentWrapper(
    val state: ActionBarContent.Destination,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        ActionBarContent.AnimatedPanel(state, timeoutMillis, enabled, onDismiss, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
