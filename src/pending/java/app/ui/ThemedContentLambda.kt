/*
 * A composable that shows a TransactionCard with the shared string resolver and the given theme
 * flag.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
internal fun ThemedContentLambda(content: TransactionInfo2, darkTheme: Boolean) {
    TransactionCard(content, ComposeStringResources.getStringResolver(), darkTheme)
}
