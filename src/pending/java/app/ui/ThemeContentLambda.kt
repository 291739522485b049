package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ThemeContentLambda(@JvmField val whichMultiplexer: Int) :
    Lambda<Any?>(DispatchKey.intValue().let { key -> (key or 0xda69ea6d.toInt()) and (key.inv() or (-630592915).inv()) }),
    (Any?, Any?) -> Any? {

    override fun invoke(x0: Any?, x1: Any?): Any? {
        return renderContent(302890, x0, x1)
    }

    operator fun invoke(x0: Int, vararg args: Any?): Any? = renderContent(x0, *args)

    private fun renderContent(x0: Int, vararg args: Any?): Any? {
        return when (x0 % (0xda69ca01.toInt() xor DispatchKey.intValue())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val changed = whichMultiplexer
                val updatedFlags = updateChangedFlags(changed + 1 - (changed and 1))
                val groupSeed = 0x6c17e24e xor 0x1cd8caaa
                val groupKey = (groupSeed or 0xa13a965f.toInt()) and (groupSeed.inv() or (-1589995937).inv())
                val restartComposer = composer.startRestartGroup(groupKey)
                if (updatedFlags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val traceDirty = ((-1817117063).inv() and 0x6c4f0186) or (1817117062.inv() and 0x93b0fe79.toInt())
                        val layerKey = LayerMask.intValue()
                        val layerMask = (0x32ef1f29 or 0xbd9594ba.toInt()) and (854531881.inv() or (-1114270534).inv())
                        val mixed = (layerMask.inv() and layerKey) or (layerKey.inv() and layerMask)
                        val traceKey = TraceMask.intValue()
                        val shift = ((mixed.inv() and traceKey) or (traceKey.inv() and mixed)).toShort().toInt()
                        // Decode le libelle de trace caractere par caractere.
                        val codePoints = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val current = cursor.next()
                            val codec = CharCodec.forChar(current)
                            val code = codec.toCode(current)
                            var offset = (shift and shift) + (shift or shift)
                            var carry = shift
                            while (carry != 0) {
                                val sum = offset xor carry
                                carry = (offset and carry) shl 1
                                offset = sum
                            }
                            var extra = count
                            while (extra != 0) {
                                val sum = offset xor extra
                                extra = (offset and extra) shl 1
                                offset = sum
                            }
                            codePoints[count] = codec.fromCode(code - offset)
                            count++
                        }
                        traceEventStart(groupKey, updatedFlags, traceDirty, String(codePoints, 0, count))
                    }
                    ContentVariant.PRIMARY
                    ContentPanel.show(false, ContentVariant.SECONDARY, restartComposer,
                        (0x77a7fd87 or 0x77a7fdb7) and (2007498119.inv() or 2007498167.inv()), 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
                if (scope != null) {
                    @Suppress("UNCHECKED_CAST")
                    scope.updateScope(ThemeContentLambda(updatedFlags) as (Composer, Int) -> Unit)
                }
                Unit
            }
            else -> null
        }
    }
}
