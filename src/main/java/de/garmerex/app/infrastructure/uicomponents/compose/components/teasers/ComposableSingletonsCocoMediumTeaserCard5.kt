/*
 * Renders a medium teaser card without an accent through CocoMediumTeaserCardWithIcon, with the
 * headline "Headline", the text "Multiple lines are possible." and an IconOnSurfaceType.Default
 * icon built from a painter.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Its invoke takes no parameters, so every call passes the same fixed arguments to the card.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$5` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CocoMediumTeaserCardWithIcon(
            showAccent = false,
            headline = "Headline",
            supportingText = "Multiple lines are possible.",
            iconOnSurfaceType =
                IconOnSurfaceType.Default(
                    painter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                ),
        )
    }
}
