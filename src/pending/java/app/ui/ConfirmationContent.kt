/*
 * Composable that draws an IconButton from the retry icon and the holder's currency, and calls
 * onRetry on click.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ConfirmationContent(
    private val holder: PhototanBottomSheetHolder,
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke() {
        IconButton(
            IconIds.retryIcon,
            holder.currency,
            onClick = onRetry,
        )
    }
}
