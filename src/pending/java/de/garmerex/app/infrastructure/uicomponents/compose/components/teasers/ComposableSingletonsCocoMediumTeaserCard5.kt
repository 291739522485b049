package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * The content is the same as the $4 body, and only the trace key -1714591897 and the trace name
 * tell them apart.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$5` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1714591897,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-5.<anonymous> (CocoMediumTeaserCard.kt:264)",
                )
            }
            // The masks 438/112 repeat those of the other icon bodies because the given arguments
            // are the same.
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
