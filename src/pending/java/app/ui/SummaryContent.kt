package app.ui

import androidx.compose.runtime.Composable

object SummaryContent {

    @Composable
    operator fun invoke() {
        val title = ""
        val subtitle = ""

        IconTextRow(
            icon = null,
            modifier = null,
            title = title,
            subtitle = subtitle,
            highlighted = false
        )
    }
}
