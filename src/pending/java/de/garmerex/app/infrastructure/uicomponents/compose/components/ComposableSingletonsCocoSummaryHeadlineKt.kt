package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CocoSummaryHeadlineKt` {
    /**
     * Both values are preformatted strings; the component applies no number formatting.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            CocoSummaryHeadline(
                title = "This is a long headline",
                secondValue = "100.000,00 €",
            )
        }
}
