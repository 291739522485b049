package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda25(private val key: Int) {
    @Composable
    operator fun invoke() {
        AnimatedLabelBox.PreviewBoxSenary()
    }
}
