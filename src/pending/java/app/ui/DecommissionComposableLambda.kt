package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class DecommissionComposableLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    companion object {
        @JvmField
        val INSTANCE = DecommissionComposableLambda()
    }

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceDirty = TraceKey.value() xor 0xf0d2913b.toInt()
            val traceShift = (DispatchKey.value() xor 0xffffdfa6.toInt()).toShort()
            val traceOffset = (DispatchKey.value() xor 0xffff8f41.toInt()).toShort()
            val traceCodes = IntArray("".length)
            val traceReader = CodePointReader("")
            var traceLength = 0
            while (traceReader.hasNext()) {
                val codePoint = traceReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                traceCodes[traceLength] =
                    codec.fromValue(codec.toValue(codePoint) - (traceShift + traceLength) + traceOffset)
                traceLength++
            }
            val traceName = String(traceCodes, 0, traceLength)
            traceEventStart(-720354147, changed, traceDirty, traceName)
        }
        val iconRes = ImageResources.actionIcon
        composer.startReplaceGroup(1269674309)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = DecommissionClickLambda.INSTANCE
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        val labelMask = DispatchKey.value() xor 0xda69a972.toInt()
        val labelShift = (LabelKey.value() xor labelMask).toShort()
        val labelCodes = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            labelCodes[labelLength] =
                codec.fromValue(codec.toValue(codePoint) - (labelShift + labelShift + labelLength))
            labelLength++
        }
        IconButtonComposables.MyIconButton(
            iconRes,
            String(labelCodes, 0, labelLength),
            null,
            onClick,
            composer,
            3120,
            4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Routes a numbered call to the member it stands for
    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> invoke(os[0] as Composer, os[1] as Int)
            4018 -> {
                invoke(os[0] as Composer, (os[1] as Number).toInt())
                return Unit
            }
        }
        return null
    }
}
