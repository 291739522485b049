/*
 * Renders one accented medium teaser card with a POSITIVE badge tag and a price by calling
 * CocoMediumTeaserCardWithBadge with fixed strings.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

object `ComposableSingletons$CocoMediumTeaserCardKt$1` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // priceText is already a formatted string, so nothing is parsed or formatted here, and
        // hasClearView is set to false explicitly.
        CocoMediumTeaserCardWithBadge(
            showAccent = true,
            headline = "Headline ",
            supportingText = "Subline",
            priceText = "000.000,00",
            badgeTag = BadgeTag.POSITIVE,
            hasClearView = false,
        )
    }
}
