package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

object RowTextLambda2 :
    Lambda<Unit>(ShiftSource.value() xor (0x263e34ab xor 0x5e892108)),
    Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        dispatch(759501, scope, composer, changed)
    }

    private fun renderContent(
        opcode: Int,
        vararg args: Any?,
    ): Any? {
        when (opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4019 -> {
                val scope: RowScope = args[0] as RowScope
                val composer: Composer = args[1] as Composer
                val changed: Int = (args[2] as Number).toInt()
                // Skip when the parameters are unchanged and the composer allows it
                if ((changed and 17) == (OffsetSource.value() xor (0x7df5bc18 xor 0xf28f662c.toInt())) &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceSeed = PseudoRandom.nextInt()
                        val traceMask = (MaskSource.value() xor ((0x3bf685e5 xor 0x25e2115a) xor 0x1e14d11b)).toShort()
                        val traceStep = (MaskSource.value() xor (traceSeed xor (0x27a211e0 xor 0x655982e9))).toShort()
                        // Decode the trace info string
                        val traceCodes = IntArray("".length)
                        val traceCursor = StringCursor("")
                        var traceLength = 0
                        while (traceCursor.hasNext()) {
                            val code = traceCursor.next()
                            val codec = CharCodec.forChar(code)
                            val offset = traceLength * traceStep
                            traceCodes[traceLength] = codec.fromCode(codec.toCode(code) - (traceMask.toInt() xor offset))
                            traceLength++
                        }
                        traceEventStart(
                            SecureRandomSource.getSeedInt() xor 0x11a21ad1,
                            changed,
                            -1,
                            String(traceCodes, 0, traceLength),
                        )
                    }
                    val textDefaults = 0x1251910c xor 0x12506ef2
                    val textSeed = SecureRandomSource.getSeedInt() xor 0x259654a7
                    val textMask = (SecureRandomSource.getSeedInt() xor (0x41346102 xor 0xbecbb336.toInt())).toShort()
                    val textStep = (textSeed xor SecureRandomSource.getSeedInt()).toShort()
                    Text(
                        SecureRandomSource2.decodeString("", textMask, textStep),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        (0x69955eee xor 0x69955ee8),
                        0,
                        textDefaults,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> return null
        }
        return Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        renderContent(opcode, *args)
}
