/*
 * Renders the given fragment's Content composable inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ScreenContentLambda7(val fragment: BaseBottomSheetFragment2<*>) {
  @Composable
  fun Content() {
    PreviewHost.AppTheme(
      content = { fragment.Content() }
    )
  }
}
