package app.ui

import androidx.compose.runtime.Composable

class ContentRestartLambda2(
    val changedFlags: Int,
) {
    // The preview body: the theme host around the preview content.
    @Composable
    operator fun invoke() {
        PreviewHost.AppTheme(content = ComposableHolder8.previewContent)
    }
}
