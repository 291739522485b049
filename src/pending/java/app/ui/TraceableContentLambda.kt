package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class TraceableContentLambda(
    @JvmField val title: String,
    @JvmField val content: Function0<Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val seedA = u40f__6.___116()
            val stepMask = 0x52be02a3 xor 0x739d1576 xor 0xdedcf216.toInt()
            val shift = (u459.___116() xor (seedA xor 0xf0d290cb.toInt())).toShort()
            val seedB = u459.___116()
            val stride = (stepMask xor seedB).toShort()
            // Decodes the trace label code point by code point
            val codes = IntArray("".length)
            val reader = u41f__6("")
            var index = 0
            while (reader.`_҇__3`()) {
                val codePoint = reader.ξ__3()
                val glyph = u4e4b__6.џ(codePoint)
                val base = glyph.आЯ(codePoint)
                val salt = u3beu1d3.___116[index % u3beu1d3.___116.size]
                val offset = shift + shift + index * stride
                codes[index] = glyph.义Я((salt.toInt() xor offset) + base)
                index++
            }
            val info = String(codes, 0, index)
            traceEventStart(19741752, changed, -1, info)
        }
        ActionButton(ScreenLayout.AnimationMillis, title, content, composer, 6)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
