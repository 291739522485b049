package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Shows a medium icon teaser with the accent shown, a multi-line headline and a default icon
 * surface.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$3` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1740535331,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-3.<anonymous> (CocoMediumTeaserCard.kt:239)",
                )
            }
            // painterResource is composable, so the icon is loaded here with the current composer
            // and only on runs that are not skipped.
            CocoMediumTeaserCardWithIcon(
                showAccent = true,
                headline = "Headline which is more than one line",
                supportingText = "Multiple lines",
                iconOnSurfaceType =
                    IconOnSurfaceType.Default(
                        iconResource = painterResource(id = R.drawable.ic_privacy_spy_solid_black_24x24, composer, 0),
                    ),
                accentText = null,
                modifier = null,
                onClick = null,
                composer = composer,
                changed = 438,
                default = 112,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
