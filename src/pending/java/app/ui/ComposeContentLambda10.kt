package app.ui

import androidx.compose.runtime.Composable

/**
 * Composable content that renders [screen].
 */
fun composeContent(screen: ComposeScreen): @Composable () -> Unit = {
    screen.Content()
}
