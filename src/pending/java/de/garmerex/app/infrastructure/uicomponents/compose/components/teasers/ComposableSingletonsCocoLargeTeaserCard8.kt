package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/**
 * Shows a large illustration teaser with fixed sample content and no status, accent or badge.
 */
object `ComposableSingletons$CocoLargeTeaserCardKt$8` : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. In that case skipToGroupEnd keeps the slot table in step without
        // running the body.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This key matches lambda_6 in the singletons object, and the trace text is only
                // emitted while a trace is recording.
                traceEventStart(
                    1978893213,
                    changed,
                    -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoLargeTeaserCardKt.lambda-6.<anonymous> (CocoLargeTeaserCard.kt:444)",
                )
            }
            val supportingText = textThreeLines
            val illustrationResource = painterResource(id = R.drawable.img_accounttype_premium, composer, 0)
            // The no-op click handler is created once and kept in the composition slot table
            composer.startReplaceGroup(1143285600)
            var rememberedOnClick = composer.rememberedValue()
            if (rememberedOnClick == Composer.Empty) {
                rememberedOnClick = {}
                composer.updateRememberedValue(rememberedOnClick)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedOnClick as () -> Unit
            // Every startReplaceGroup needs a matching endReplaceGroup before the next composable
            // call, or the group structure is left unbalanced.
            composer.endReplaceGroup()
            // changed and default are bitmasks tied to the callee's parameter positions, so adding
            // or dropping an argument means both must be recomputed.
            CocoLargeTeaserCardIllustration(
                status = null,
                accentText = null,
                showAccent = false,
                headline = "Headline",
                supportingText = supportingText,
                illustrationResource = illustrationResource,
                supportingTextSecondLine = null,
                hasClearView = false,
                onClick = onClick,
                composer = composer,
                changed = 100666752,
                default = 195,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
