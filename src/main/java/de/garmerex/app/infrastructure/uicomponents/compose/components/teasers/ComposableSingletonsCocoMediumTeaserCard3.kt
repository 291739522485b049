/*
 * Renders an accented medium teaser card with an icon. A painter of
 * ic_privacy_spy_solid_black_24x24 is wrapped in IconOnSurfaceType.Default and passed to
 * CocoMediumTeaserCardWithIcon with a longer headline.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

object `ComposableSingletons$CocoMediumTeaserCardKt$3` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon arrives wrapped in the IconOnSurfaceType.Default case rather than as a bare
        // painter, and painterResource can run here only because invoke is composable.
        CocoMediumTeaserCardWithIcon(
            showAccent = true,
            headline = "Headline which is more than one line",
            supportingText = "Multiple lines",
            iconOnSurfaceType =
                IconOnSurfaceType.Default(
                    painter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                ),
        )
    }
}
