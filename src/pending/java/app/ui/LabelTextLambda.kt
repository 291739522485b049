package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda

class LabelTextLambda(
    val model: PaymentOrder,
    val onToggle: () -> Unit,
) : Lambda<Any?>(MaskKey.value().let { (it or 0x8f7ada26.toInt()) and (it.inv() or (-1887774170).inv()) }),
    Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? = handle(244776, o, o1)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Routes calls by id; the divisor is computed at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                val flagKey = FlagKey.value()
                if (-1 - ((-1 - changed) or (-1 - 3)) == ((flagKey or 0x78b715a2) and (flagKey.inv() or 2025264546.inv()))
                    && composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceKey = TraceKey.value()
                        val traceMask = 0x753a4eac xor 0xcbd3ae29.toInt()
                        val dirty = (traceKey or traceMask) and (traceKey.inv() or traceMask.inv())
                        val arityKey = ArityKey.value()
                        val arityMask = (1085388732.inv() and 0x45b9c4d0) or (1169802448.inv() and 0x40b1b7bc)
                        val mixed = (arityKey or arityMask) and (arityKey.inv() or arityMask.inv())
                        val offsetMask = ((-1898850571).inv() and 0x712e169f) or (1898845855.inv() and 0x8ed1d6f5.toInt())
                        val maskKey = MaskKey.value()
                        val shift = ((mixed.inv() and maskKey) or (maskKey.inv() and mixed)).toShort()
                        val offsetKey = MaskKey.value()
                        val offset = ((offsetKey or offsetMask) and (offsetKey.inv() or offsetMask.inv())).toShort()
                        // Decodes the trace info text.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            val glyph = codec.toIndex(codePoint)
                            var sum = shift.toInt()
                            var carry = count
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[count] = codec.fromIndex(sum + glyph - offset)
                            count++
                        }
                        val info = String(codes, 0, count)
                        val keyBase = MaskKey.value()
                        traceEventStart((209429558.inv() and keyBase) or (keyBase.inv() and 0xc7ba436), changed, dirty, info)
                    }
                    val themeKey = MaskKey.value()
                    val style: TextStyle = AppTheme.INSTANCE.typography(
                        composer,
                        ((-1887774174).inv() and themeKey) or (themeKey.inv() and 0x8f7ada22.toInt()),
                    ).textStyle
                    val text = model.note
                    val align = TextAlign.End
                    val onClick = onToggle
                    val defaultsKey = ShiftKey.value()
                    val defaultsMask = 0x495448af xor 0x6a1a0506
                    TextButtons.TextButton(
                        null, null, text, align, null, style, null, false, null, onClick, composer,
                        0x308c1b79 xor 0x30941b79,
                        (defaultsKey or defaultsMask) and (defaultsKey.inv() or defaultsMask.inv()),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> return null
        }
    }
}
