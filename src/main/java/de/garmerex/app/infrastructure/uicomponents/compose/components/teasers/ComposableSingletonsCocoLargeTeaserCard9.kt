/*
 * Renders a large illustration teaser card inside a carousel with a "Default" badge. The text,
 * painter and remembered no-op click handler are built the same way as for the card outside a
 * carousel, and all of them go to CocoLargeTeaserCardIllustration.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * lambda_7 runs this object through its invoke operator.
 */
object `ComposableSingletons$CocoLargeTeaserCardKt$9` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val supportingText = textThreeLines
        val illustrationResource = painterResource(id = R.drawable.img_accounttype_premium)
        // The no-op click handler is created once and kept across recompositions.
        val onClick: () -> Unit = remember { {} }
        // Only inCarousel = true and the extra badge argument set this call apart from the card
        // outside a carousel.
        CocoLargeTeaserCardIllustration(
            inCarousel = true,
            headline = "Headline",
            text = supportingText,
            illustration = illustrationResource,
            badge = "Default",
            onClick = onClick,
        )
    }
}
