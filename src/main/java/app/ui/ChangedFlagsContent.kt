package app.ui

import androidx.compose.runtime.Composable

// Restart block: re-runs the placeholder with the recompose bit forced on.
class ChangedFlagsContent(
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        Placeholder()
    }
}
