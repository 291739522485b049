package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class ComposableScreen(val changed: Int) : (Composer, Int) -> Unit {
    fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val composer = args[0] as Composer
                val flags = updateChangedFlags(changed or 1)
                val groupKey = GroupMask.value() xor 0xB40152EE.toInt()
                val restartComposer = composer.startRestartGroup(groupKey)
                if (flags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceKey = TraceMask.value() xor 0x8748EA5F.toInt()
                        val stepMask = CharMask.value() xor 0x42FBD7C5
                        val offset = (ShortMask.value() xor 0x617A).toShort()
                        val step = (ShortMask.value() xor stepMask).toShort()
                        val encoded = ""
                        val codePoints = IntArray(encoded.length)
                        val reader = CodePointReader(encoded)
                        var count = 0
                        // Decode the trace label code point by code point
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val mapper = GlyphMapper.forCodePoint(codePoint)
                            val index = mapper.toIndex(codePoint)
                            val tableKey = CipherKeys.KEYS[count % CipherKeys.KEYS.size]
                            val mix = count * step + offset
                            codePoints[count] = mapper.fromIndex(index - (tableKey.toInt() xor mix))
                            count++
                        }
                        traceEventStart(groupKey, flags, traceKey, String(codePoints, 0, count))
                    }
                    PreviewHost.render(false, ScreenContentHolder.content, restartComposer,
                            FlagsMask.value() xor 0x0F2D6EF4, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                restartComposer.endRestartGroup()?.updateScope(ComposableScreen(flags))
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Composer, p2: Int) = dispatch(751198, p1, p2) as Unit
}
