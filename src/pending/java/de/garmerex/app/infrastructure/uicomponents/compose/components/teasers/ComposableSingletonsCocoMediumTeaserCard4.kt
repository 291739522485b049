package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Shows a medium icon teaser with no accent and a short headline. Its body matches the $5 and $6
 * objects apart from the trace key and name.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$4` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -483299354,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-4.<anonymous> (CocoMediumTeaserCard.kt:255)",
                )
            }
            // The icon painter is resolved inside this composition, so it is loaded again whenever
            // the body is not skipped.
            CocoMediumTeaserCardWithIcon(
                showAccent = false,
                headline = "Headline",
                supportingText = "Multiple lines are possible.",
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
