package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Same teaser as the $8 body, but with the accent shown and a "Default" badge without an icon.
 */
object `ComposableSingletons$CocoLargeTeaserCardKt$9` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -549959118,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoLargeTeaserCardKt.lambda-7.<anonymous> (CocoLargeTeaserCard.kt:457)",
                )
            }
            val supportingText = textThreeLines
            val illustrationResource = painterResource(id = R.drawable.img_accounttype_premium, composer, 0)
            // The no-op click handler is created once and kept in the composition slot table
            composer.startReplaceGroup(-1644117535)
            var rememberedOnClick = composer.rememberedValue()
            if (rememberedOnClick == Composer.Empty) {
                rememberedOnClick = {}
                composer.updateRememberedValue(rememberedOnClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedOnClick as () -> Unit
            composer.endReplaceGroup()
            // Passing badgeText and badgeIcon adds a second mask, changed1. That mask, changed and
            // default must all stay in step with the argument list.
            CocoLargeTeaserCardIllustration(
                status = null,
                accentText = null,
                showAccent = true,
                headline = "Headline",
                supportingText = supportingText,
                illustrationResource = illustrationResource,
                supportingTextSecondLine = null,
                hasClearView = false,
                badgeText = "Default",
                badgeIcon = null,
                onClick = onClick,
                composer = composer,
                changed = 100666752,
                changed1 = 6,
                default = 707,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
