package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RestartableContentLambda3(@JvmField val changed: Int) :
    Lambda<Any?>(ArityKey.value() xor 0x41161f78), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        return dispatchInternal(236474, composer, changed)
    }

    fun dispatch(int: Int, vararg obj: Any?): Any? {
        return this.dispatchInternal(int, *obj)
    }

    private fun dispatchInternal(int: Int, vararg obj: Any?): Any? {
        return when (int % (-630601215 xor DispatchModulus.value())) {
            4018 -> {
                val composer = obj[0] as Composer
                (obj[1] as Number).toInt()
                val flags = updateChangedFlags(changed or 1)
                val groupKey = GroupKeySeed.value() xor -40291373
                val restartComposer = composer.startRestartGroup(groupKey)
                if (flags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = ArityKey.value() xor -1091968891
                        val shiftKey = ShiftKey.value()
                        val shift = (ShiftMask.value() xor (shiftKey xor -254611714)).toShort()
                        // Decode the trace label code point by code point
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val glyph = GlyphCodec.forCodePoint(codePoint)
                            val value = glyph.decode(codePoint)
                            codes[index] = glyph.encode(value - (3 * shift + index))
                            index++
                        }
                        traceEventStart(groupKey, flags, dirty, String(codes, 0, index))
                    }
                    ContentFrame.render(
                        false,
                        ContentSingletons.content,
                        restartComposer,
                        GroupKeySeed.value() xor 0x42fbfaf7,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope = restartComposer.endRestartGroup()
                if (scope != null) {
                    @Suppress("UNCHECKED_CAST")
                    scope.updateScope(RestartableContentLambda3(flags) as (Composer, Int) -> Unit)
                }
                Unit
            }
            else -> null
        }
    }
}
