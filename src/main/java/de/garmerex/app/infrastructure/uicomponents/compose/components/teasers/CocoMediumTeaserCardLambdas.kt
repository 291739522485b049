/*
 * Holds top-level composable content lambdas. Each of lambda1 to lambda7 only calls the composable
 * with the matching number in its name. lambda8 passes lambda4 through lambda7 to
 * CocoTeaserCardCarousel as its list of cards.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.components.carousels.CocoTeaserCardCarousel

val lambda1: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$1`()
}

val lambda2: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$2`()
}

val lambda3: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$3`()
}

val lambda4: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$4`()
}

val lambda5: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$5`()
}

val lambda6: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$6`()
}

val lambda7: @Composable
() -> Unit = {
    `ComposableSingletons$CocoMediumTeaserCardKt$7`()
}

/**
 * The carousel receives the cards in the list's order, 4, 5, 6 then 7. lambda1 to lambda3 are not
 * in this list.
 */
val lambda8: @Composable
() -> Unit = {
    CocoTeaserCardCarousel(
        listOf(
            lambda4, lambda5, lambda6, lambda7
        )
    )
}
