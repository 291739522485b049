package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that shows ContentLayoutRaw for [model] with the string resolver
 * and two remembered actions.
 */
class ComposableContent2(private val model: AccountRecord, private val highlighted: Boolean) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(0xBEB3850B.toInt(), changed, -1, "")
        }
        val resolver = ComposeStringResources.stringResolver()
        composer.startReplaceGroup(0xD117DC27.toInt())
        var firstAction = composer.rememberedValue()
        if (firstAction === Composer.Empty) {
            firstAction = UnitAction11
            composer.updateRememberedValue(firstAction)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(0xD117D7E7.toInt())
        var secondAction = composer.rememberedValue()
        if (secondAction === Composer.Empty) {
            secondAction = UnitAction10
            composer.updateRememberedValue(secondAction)
        }
        composer.endReplaceGroup()
        ScreenContentKt.ContentLayoutRaw(
            model,
            highlighted,
            resolver,
            firstAction as Function0<Unit>,
            secondAction as Function0<Unit>,
            composer,
            0x6D80,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
