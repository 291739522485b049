/*
 * Renders the barest multi-line teaser card sample: a non-status card given only a headline and a
 * long subline, with no icon, link or click handler passed.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable

object CocoSingleTeaserCardLambda11 {
    @Composable
    operator fun invoke() = CocoSingleTeaserCardMultipleLines(
        isStatusCard = false,
        headline = "Headline",
        smallLabel = "Multiple lines are possible. Multiple lines are possible. " +
            "Up to three sublines work like this."
    )
}
