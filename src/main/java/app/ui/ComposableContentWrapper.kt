package app.ui

import androidx.compose.runtime.Composable

// Restart lambda that re-invokes the panel with the captured arguments on recomposition.
class ComposableContentWrapper(
    val state: Destination,
    val timeoutMillis: Long,
    val enabled: Boolean,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        AnimatedPanel(state, timeoutMillis, enabled, onDismiss)
    }
}
