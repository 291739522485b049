/*
 * Holds a single composable lambda that renders CocoSummaryHeadline with a fixed long headline and
 * a preformatted total balance string.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCocoSummaryHeadlineKt {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            CocoSummaryHeadline(
                headLine = "This is a long headline",
                totalBalance = "100.000,00 €",
            )
        }
}
