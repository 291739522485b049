package app.ui

import androidx.compose.runtime.Composable

@Composable
fun composeContent() {
    PreviewHost(content = ComposableSingletons6.contentLambda)
}
