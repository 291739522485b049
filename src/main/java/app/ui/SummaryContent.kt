/*
 * Object with a composable invoke operator, so callers write SummaryContent() to draw one
 * unemphasized IconTextRow from local values.
 */
package app.ui

import androidx.compose.runtime.Composable

object SummaryContent {

    @Composable
    operator fun invoke() {
        val title = ""
        val subtitle = ""

        IconTextRow(
            text = title,
            contentDescription = subtitle,
            emphasized = false
        )
    }
}
