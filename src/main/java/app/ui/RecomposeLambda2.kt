package app.ui

import androidx.compose.runtime.Composable

// Wrapper for recompose lambda
class RecomposeLambda2(val f: Int) {
    @Composable
    operator fun invoke() {
        ListPreview()
    }
}
