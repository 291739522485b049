/*
 * Renders one large illustration teaser card outside a carousel. It takes the supporting text from
 * textThreeLines, loads img_accounttype_premium as a painter, and passes both to
 * CocoLargeTeaserCardIllustration with a fixed headline and a remembered no-op click handler.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * The object implements the composable function type, so lambda_6 can run it by calling it like a
 * function, which goes to invoke.
 */
object `ComposableSingletons$CocoLargeTeaserCardKt$8` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val supportingText = textThreeLines
        // painterResource is itself composable, so the painter has to be obtained inside invoke
        // during composition and cannot be stored as a field of the object.
        val illustrationResource = painterResource(id = R.drawable.img_accounttype_premium)
        // The no-op click handler is created once and kept across recompositions.
        val onClick: () -> Unit = remember { {} }
        CocoLargeTeaserCardIllustration(
            inCarousel = false,
            headline = "Headline",
            text = supportingText,
            illustration = illustrationResource,
            onClick = onClick,
        )
    }
}
