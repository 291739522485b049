package de.garmerex.app.infrastructure.uicomponents.compose.components.teasers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CountryFlag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ImageOnSurfaceType

// Cached composable lambdas backing the single teaser card previews.
internal object `ComposableSingletons$CocoSingleTeaserCardKt` {
    /**
     * Each lambda is wrapped once in this object, so every recomposition receives the same
     * instance. The integer is the group key for this lambda and is distinct for each entry.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1841121826, false, `ComposableSingletons$CocoSingleTeaserCardKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-654024298, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd are both guarded by isTraceInProgress and must
            // stay paired on this branch. An early return between them would leave the trace
            // section open.
            if (isTraceInProgress()) {
                traceEventStart(-654024298, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-2.<anonymous> (CocoSingleTeaserCard.kt:726)")
            }
            val type: IconOnSurfaceType = IconOnSurfaceType.Flag(CountryFlag.Germany)
            // No-op click handler, remembered across recompositions
            composer.startReplaceGroup(-551653178)
            var onClick = composer.rememberedValue()
            // Composer.Empty is returned only on the first composition of this group. So the empty
            // lambda is created once, and later passes get the same instance. That keeps onClick's
            // identity stable, so the card call does not see a changed argument.
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CocoSingleTeaserCardSingleLine(null, null, false, false, "Headline", "Subline", type,
                null, onClick as () -> Unit, composer, 100884864, 139)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-2063953109, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2063953109, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-3.<anonymous> (CocoSingleTeaserCard.kt:739)")
            }
            // Same remember pattern as lambda_2, under this lambda's own group key.
            composer.startReplaceGroup(955912327)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CocoSingleTeaserCardMultipleLines(null, null, false, false, "Headline",
                "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
                null, "Default", null, onClick as () -> Unit, composer, 818110848, 331)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1111439899, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1111439899, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-4.<anonymous> (CocoSingleTeaserCard.kt:753)")
            }
            // painterResource reads through the composer, so it runs on every pass that is not
            // skipped, in the same position relative to the groups.
            val painter = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24, composer, 0)
            val state: ButtonState = ButtonState.Enabled
            composer.startReplaceGroup(-1831485016)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CocoSingleTeaserCardMultipleLines(null, null, false, false, "Headline",
                "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
                painter, null, "Default", state, onClick as () -> Unit, composer, 906191232, 6, 139)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1980150473, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1980150473, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-5.<anonymous> (CocoSingleTeaserCard.kt:770)")
            }
            // The icon wraps a drawable painter, unlike the flag icon in lambda_2.
            val type: IconOnSurfaceType = IconOnSurfaceType.Default(painterResource(R.drawable.ic_privacy_spy_solid_black_24x24, composer, 0))
            val disabled: ButtonState = ButtonState.Disabled
            // Same remember pattern. The remembered click handler stays a no-op even though the
            // card is given a disabled state.
            composer.startReplaceGroup(-323913495)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CocoSingleTeaserCardMultipleLines(null, null, true, false, "Headline",
                "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
                type, null, "Default", onClick as () -> Unit, disabled, composer, 906191232, 6, 139)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same caching as lambda_1: the INSTANCE singleton is wrapped once under its own key, so it
     * keeps one identity across recompositions.
     */
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(1571048818, false, `ComposableSingletons$CocoSingleTeaserCardKt$10`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(467233249, false, `ComposableSingletons$CocoSingleTeaserCardKt$11`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(1569709213, false, `ComposableSingletons$CocoSingleTeaserCardKt$12`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(201681262, false, `ComposableSingletons$CocoSingleTeaserCardKt$13`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(557047446, false, `ComposableSingletons$CocoSingleTeaserCardKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(-1668172190, false, `ComposableSingletons$CocoSingleTeaserCardKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    internal var lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(-2065421650, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2065421650, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-12.<anonymous> (CocoSingleTeaserCard.kt:875)")
            }
            // The image is loaded on every pass that is not skipped. Only onClick is remembered
            // here.
            val type: ImageOnSurfaceType = ImageOnSurfaceType.Default(painterResource(R.drawable.img_accounttype_premium, composer, 0))
            composer.startReplaceGroup(-1119446897)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // "DD.MM.YYYY" and "00:00" are literal placeholder texts and are not parsed as a date
            // or time.
            CocoSingleTeaserCardArticle(null, null, true, false,
                "Multiple lines are possible. Up to two headlines work like this.",
                "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
                type, null, "Label", "DD.MM.YYYY", "00:00", onClick as () -> Unit, composer, 906191232, 54, 139)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal var lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(-80333842, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-80333842, changed, -1,
                    "de.garmerex.app.infrastructure.uicomponents.compose.components.teasers.ComposableSingletons\$CocoSingleTeaserCardKt.lambda-13.<anonymous> (CocoSingleTeaserCard.kt:892)")
            }
            // This repeats lambda_12's article card under a separate group key, with a different
            // value for the third boolean argument.
            val type: ImageOnSurfaceType = ImageOnSurfaceType.Default(painterResource(R.drawable.img_accounttype_premium, composer, 0))
            composer.startReplaceGroup(388125520)
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                onClick = {}
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CocoSingleTeaserCardArticle(null, null, false, false,
                "Multiple lines are possible. Up to two headlines work like this.",
                "Multiple lines are possible. Multiple lines are possible. Up to three sublines work like this.",
                type, null, "Label", "DD.MM.YYYY", "00:00", onClick as () -> Unit, composer, 906191232, 54, 139)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
