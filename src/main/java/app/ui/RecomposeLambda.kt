package app.ui

import androidx.compose.runtime.Composable

// Restart lambda that recomposes ActionBarContent.Background with the stored changed flags.
class RecomposeLambda(@JvmField val compositionKey: Int) {
    @Composable
    operator fun invoke() {
        Background()
    }
}
