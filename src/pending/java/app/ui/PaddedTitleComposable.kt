/*
 * Shows an account summary's status text as a non-animated title row below a top padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun PaddedTitleComposable(summary: AccountSummary) {
    // The icon is always RowIcon.Title; only the text and the content description depend on the
    // summary.
    IconTextRow(
        modifier = Modifier.padding(top = Dimens.titleTopPadding),
        icon = RowIcon.Title,
        textResource = summary.statusText,
        contentDescription = summary.accessibilityHintPrefix,
        animate = false,
    )
}
