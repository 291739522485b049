package app.ui

import androidx.compose.runtime.Composable

@Composable

fun ScreenContent() {

  PreviewHost.ProvideThemedContent(content = ComposeLambdaHolder.content)

}
