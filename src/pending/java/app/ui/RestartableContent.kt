package app.ui

import androidx.compose.runtime.Composable

@Composable
fun RestartableContent() {
    PreviewHost.Content(
        content = PreviewLambdas.content
    )
}
