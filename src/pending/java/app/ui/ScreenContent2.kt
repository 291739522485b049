/*
 * A composable that passes ScreenContentSingletons.content to Show.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ScreenContent() {
  Show(composable = ScreenContentSingletons.content)
}
