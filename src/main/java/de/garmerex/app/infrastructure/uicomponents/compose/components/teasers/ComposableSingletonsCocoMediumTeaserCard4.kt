/*
 * Renders a medium icon teaser card without an accent, using the short headline "Headline", one
 * supporting sentence and ic_privacy_spy_solid_black_24x24 wrapped in IconOnSurfaceType.Default.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

object `ComposableSingletons$CocoMediumTeaserCardKt$4` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Apart from the strings, showAccent = false is what sets this call apart from the
        // accented icon card.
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
