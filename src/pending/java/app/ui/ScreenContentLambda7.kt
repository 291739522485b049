package app.ui

import androidx.compose.runtime.Composable

internal class ScreenContentLambda7(val fragment: BaseBottomSheetFragment2) {
  @Composable
  fun Content() {
    PreviewHost.AppTheme(
      content = ComposeContentLambda2(fragment)
    )
  }
}
