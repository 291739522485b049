package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag

/**
 * Shows a medium teaser with an accent, a positive badge and a sample price.
 */
object `ComposableSingletons$CocoMediumTeaserCardKt$1` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -114771247,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoMediumTeaserCardKt.lambda-1.<anonymous> (CocoMediumTeaserCard.kt:210)",
                )
            }
            // The masks belong to this exact set of given arguments, including the explicit nulls,
            // so they change whenever the argument list changes.
            CocoMediumTeaserCardWithBadge(
                showAccent = true,
                headline = "Headline ",
                supportingText = "Subline",
                priceText = "000.000,00",
                badgeTag = BadgeTag.POSITIVE,
                accentText = null,
                modifier = null,
                hasClearView = false,
                onClick = null,
                composer = composer,
                changed = 12610998,
                default = 352,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
