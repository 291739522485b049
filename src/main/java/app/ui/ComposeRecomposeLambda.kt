package app.ui

import androidx.compose.runtime.Composable
import obbezo.PreviewBoxQuinary

// Restart lambda that runs PreviewBoxQuinary again when its recompose scope is invalidated.
class ComposeRecomposeLambda(
    private val flags: Int,
) {
    @Composable
    operator fun invoke() {
        PreviewBoxQuinary()
    }
}
