/*
 * Wraps ComposeLambdaHolder.content in PreviewHost.AppTheme as a private composable screen body.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable

private fun ScreenContent() {

  PreviewHost.AppTheme(content = ComposeLambdaHolder.content)

}
