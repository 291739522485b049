/*
 * Renders one fixed single-line teaser card sample: a non-status card with placeholder headline
 * and subline, a drawable icon, and a click handler that does nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

object CocoSingleTeaserCardLambda1 {
    @Composable
    operator fun invoke() = CocoSingleTeaserCardSingleLine(
        isStatusCard = false,
        headline = "Headline",
        smallLabel = "Subline",
        icon = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
        onClick = {}
    )
}
