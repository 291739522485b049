/*
 * Invoking renders the content through ComposeContentWrapper inside PreviewHost.AppTheme, passing
 * false.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeContentLambda23(val content: @Composable () -> Unit) {
  @Composable
  operator fun invoke() {
    PreviewHost.AppTheme(false, ComposeContentWrapper(content = content))
  }
}
