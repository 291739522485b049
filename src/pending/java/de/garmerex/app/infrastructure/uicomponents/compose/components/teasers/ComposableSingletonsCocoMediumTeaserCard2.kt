package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

/**
 * Shows a medium badge teaser with a multi-line headline and subline, a neutral badge and no
 * accent.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$2` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2125289873,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-2.<anonymous> (CocoMediumTeaserCard.kt:225)",
                )
            }
            // This call has the same argument names as the positive-badge body but uses different
            // masks (28086/480 against 12610998/352), so masks cannot be copied between calls.
            CocoMediumTeaserCardWithBadge(
                showAccent = false,
                headline = "Headline which is more than one line",
                supportingText = "Long subline that is more than one line",
                priceText = "000.000,00",
                badgeTag = BadgeTag.NEUTRAL,
                accentText = null,
                modifier = null,
                hasClearView = false,
                onClick = null,
                composer = composer,
                changed = 28086,
                default = 480,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
