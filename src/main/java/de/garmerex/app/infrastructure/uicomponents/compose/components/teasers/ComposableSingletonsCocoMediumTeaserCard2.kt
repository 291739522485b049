/*
 * Renders a medium badge teaser card without an accent. It has a NEUTRAL badge tag and a headline
 * and supporting text that are each written to run past one line.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

object `ComposableSingletons$CocoMediumTeaserCardKt$2` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // hasClearView is left out, so the default declared by CocoMediumTeaserCardWithBadge
        // applies.
        CocoMediumTeaserCardWithBadge(
            showAccent = false,
            headline = "Headline which is more than one line",
            supportingText = "Long subline that is more than one line",
            priceText = "000.000,00",
            badgeTag = BadgeTag.NEUTRAL,
        )
    }
}
