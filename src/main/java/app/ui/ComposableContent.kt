package app.ui

import androidx.compose.runtime.Composable

// Recomposes ItemRow with the captured arguments.
class ComposableContent(
    val state: ServerSettings,
    val holder: BiometricScreenState,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        ItemRow(state, holder)
    }
}
