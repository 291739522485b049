/*
 * Builds a painter of ic_privacy_spy_solid_black_24x24 during composition, wraps it in
 * IconOnSurfaceType.Default, and hands it to CocoMediumTeaserCardWithIcon with no accent and short
 * fixed strings.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Any caller that expects a composable lambda can take this object directly, because it implements
 * that function type.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$6` : @Composable () -> Unit {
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
