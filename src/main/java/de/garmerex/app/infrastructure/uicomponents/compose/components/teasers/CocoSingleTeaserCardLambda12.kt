/*
 * Renders a multi-line teaser card sample with a drawable icon beside the placeholder headline and
 * subline.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

@Suppress("MagicNumber")
object CocoSingleTeaserCardLambda12 {
    /**
     * The empty trailing lambda fills the function's last parameter and does nothing here. Kotlin
     * allows the trailing form only while that parameter stays last.
     */
    @Composable
    operator fun invoke() =
        CocoSingleTeaserCardMultipleLines(
            isStatusCard = false,
            headline = "Headline",
            smallLabel = "Multiple lines are possible. Multiple lines are possible. " +
                "Up to three sublines work like this.",
            icon = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
        ) {}
}
