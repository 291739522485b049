/*
 * Renders a medium icon teaser card without an accent whose supporting text is a longer sentence.
 * The headline and the IconOnSurfaceType.Default icon are built as for the other cards without an
 * accent.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

object `ComposableSingletons$CocoMediumTeaserCardKt$7` : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the supportingText string differs from the other icon cards without an accent.
        CocoMediumTeaserCardWithIcon(
            showAccent = false,
            headline = "Headline",
            supportingText = "Multiple lines are possible too see you tomorrow.",
            iconOnSurfaceType =
                IconOnSurfaceType.Default(
                    painter = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24),
                ),
        )
    }
}
