package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit

class RestartableContentLambda7(val flags: Int) : Function2<Composer?, Int?, Unit> {

    fun dispatch(i: Int, vararg p: Any?): Any? {
        try {
            return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
                4018 -> {
                    val composer = p[0] as Composer
                    (p[1] as Number).toInt()
                    val changed = updateChangedFlags(flags or 1)
                    val groupKey = 0x1738544E
                    val restartComposer = composer.startRestartGroup(groupKey)
                    if (changed == 0 && restartComposer.skipping) {
                        restartComposer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            // Trace label is decoded with the shared key table
                            val outer = OuterMask.value() xor 0x234E6ECB
                            val offset = (OuterMask.value() xor outer).toShort()
                            val step = (OuterMask.value() xor 0x3D7A).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val value = codec.decode(codePoint)
                                val tableKey = KeyTable.keys[index % KeyTable.keys.size]
                                codes[index] = codec.encode(((offset + offset + index * step) xor tableKey.toInt()) + value)
                                index++
                            }
                            traceEventStart(groupKey, changed, -1, String(codes, 0, index))
                        }
                        ScreenBody.Render(false, ScreenBodyDefaults.content, restartComposer, 0x30, 1)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    restartComposer.endRestartGroup()?.updateScope(RestartableContentLambda7(changed))
                    Unit
                }
                else -> null
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun invoke(composer: Composer?, int: Int?) {
        try {
            dispatch(4018, composer, int)
        } catch (t: Throwable) {
            throw t
        }
    }
}
