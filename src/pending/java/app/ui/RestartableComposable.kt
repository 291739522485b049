package app.ui

import androidx.compose.runtime.Composable

@Composable
fun RestartableComposable() {
    PreviewHost.content(false, PageComposables.plainContent)
}
