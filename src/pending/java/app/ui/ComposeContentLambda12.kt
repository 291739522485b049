package app.ui

import androidx.compose.runtime.Composable

// Restart lambda that runs ProgressSpinner again when its recompose scope is invalidated.
class ComposeContentLambda12(
    private val size: Float,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        ProgressSpinner(size)
    }
}
