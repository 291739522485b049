/*
 * Renders ContentScreens.ContentScreen for the held SessionConfig2, passing empty handlers for
 * back, dismiss, confirm and retry.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposeContent(
    private val holder: SessionConfig2
) {
    @Composable
    fun Content() = ContentScreens.ContentScreen(
        holder = holder,
        onBack = {},
        onDismiss = {},
        onConfirm = {},
        onRetry = {},
    )
}
