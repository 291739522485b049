package app.ui

import androidx.compose.runtime.Composable

class ComposeUpdateLambda(val updatedFlags: Int) {
    @Composable
    operator fun invoke() {
        PreviewBoxOctonary()
    }
}
