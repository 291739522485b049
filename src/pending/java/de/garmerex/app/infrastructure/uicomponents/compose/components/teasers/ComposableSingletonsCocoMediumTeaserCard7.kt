package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Shows a medium icon teaser like the $4 body, but with a longer supporting text.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$7` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    117790313,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-7.<anonymous> (CocoMediumTeaserCard.kt:282)",
                )
            }
            // Only the string values differ from the other icon bodies, so the masks stay at
            // 438/112.
            CocoMediumTeaserCardWithIcon(
                showAccent = false,
                headline = "Headline",
                supportingText = "Multiple lines are possible too see you tomorrow.",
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
