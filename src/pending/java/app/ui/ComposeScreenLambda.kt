@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.internal.Lambda

class ComposeScreenLambda(@JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parentFlags: Int) {
        handle(419118, composer, parentFlags)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // The selected case depends on a runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xDA69CA01.toInt() xor CoreKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val flags = updateChangedFlags(changed or 1)
                val groupKey = CoreKey.value() xor 0xAF0A7C59.toInt()
                val restartComposer = composer.startRestartGroup(groupKey)
                if (flags == 0 && restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirty = CoreKey.value() xor (0x5658AB48 xor 0x73CEBED8)
                        val offsetKey = CoreKey.value() xor (0x593306CA xor 0x835AEA68.toInt())
                        val strideKey = MaskKey.value() xor (0x0A347B43 xor 0x4B2228AA)
                        val offset = (ShiftKey.value() xor offsetKey).toShort()
                        val stride = (ShiftKey.value() xor strideKey).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = GlyphCodec.of(codePoint)
                            val value = codec.toValue(codePoint)
                            decoded[index] = codec.fromValue(((index * stride) xor offset.toInt()) + value)
                            index++
                        }
                        traceEventStart(groupKey, flags, dirty, String(decoded, 0, index))
                    }
                    val kinds = arrayOfNulls<RouteKind>(AuxKey.value() xor (0x6ED97E2B xor 0x4D973212))
                    kinds[0] = RouteKind.FIRST
                    kinds[1] = RouteKind.LIMIT
                    kinds[IndexKey.value() xor (0x334DAAA9 xor 0x3C60C46F)] = RouteKind.LAST
                    val previewStack = listOf(*kinds)
                    val selected = RouteKind.LIMIT
                    val title = PairKeyTextDecoder.decode(
                        "",
                        (CoreKey.value() xor (0x7CB073AC xor 0x834FAC91.toInt())).toShort(),
                        (CoreKey.value() xor (0x31967799 xor 0x090112C5 xor 0xC7689C96.toInt())).toShort()
                    )
                    val previewRoute = Route(title, previewStack, selected)
                    val content = rememberComposableLambda(
                        0x68D39137 xor 0x764B94D3,
                        true,
                        ScreenContentLambda(previewRoute),
                        restartComposer,
                        IndexKey.value() xor (0x13E48488 xor 0x1CC9EA7A)
                    )
                    PreviewHost(false, content, restartComposer, ShiftKey.value() xor 0x78B71590, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                restartComposer.endRestartGroup()?.updateScope(ComposeScreenLambda(flags))
                return Unit
            }
            else -> return null
        }
    }
}
