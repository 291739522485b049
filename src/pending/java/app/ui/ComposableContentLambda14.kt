package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposableContentLambda14(val host: AlertDialogParams) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace label is decoded with shifts taken from the runtime key sources
            val traceSeed = TraceKey.value() xor 0x70852f13
            val dispatchSeed = DispatchKey.value() xor 0x25963a30
            val label = TraceLabelDecoder.decode(
                "",
                (SkipKey.value() xor traceSeed).toShort(),
                (SkipKey.value() xor dispatchSeed).toShort()
            )
            traceEventStart(0xb3add611.toInt(), changed, -1, label)
        }

        composer.startReplaceGroup(0xddcb1e1c.toInt())
        var firstCached = composer.rememberedValue()
        if (firstCached === Composer.Empty) {
            firstCached = NoOpAction5.instance
            composer.updateRememberedValue(firstCached)
        }
        val value2 = firstCached as Function0<Unit>
        composer.endReplaceGroup()

        composer.startReplaceGroup(0xddcb233c.toInt())
        var secondCached = composer.rememberedValue()
        if (secondCached === Composer.Empty) {
            secondCached = UnitAction3.ACTION
            composer.updateRememberedValue(secondCached)
        }
        val value3 = secondCached as Function0<Unit>
        composer.endReplaceGroup()

        ModalSheet.ModalSheetContent(host, null, value2, value3, composer, 3456, 2)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
