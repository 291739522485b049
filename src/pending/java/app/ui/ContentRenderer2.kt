package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ContentRenderer2 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) =
        renderContent(RENDER_CONTENT, composer, changed) as Unit

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = renderContent(methodId, *args)

    // Calls are routed through a method table whose size is derived at runtime.
    private fun renderContent(methodId: Int, vararg args: Any?): Unit? {
        when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == (FlagSeed.value() xor 0x234e4c38) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val dirtyKey = FlagSeed.value()
                        val infoKey = MaskSeed.value() xor (0x4e273053 xor 0xc15dd0a7.toInt())
                        val info = TraceCipher.decrypt("", (infoKey xor FlagSeed.value()).toShort())
                        traceEventStart(
                            KeySeed.value() xor 0x39628fce, changed, dirtyKey xor 0xdcb1b3c5.toInt(), info,
                        )
                    }
                    val status = ReviewStatus.DEFAULT
                    val changedFlags = 0x66d9f508 xor 0x66d998b8
                    val offsetMask = OffsetSeed.value() xor 0x78b71fcb
                    val strideMask = 0x5d591fe2 xor 0x0a4df6d2 xor 0x5714aede
                    val offset = (SaltSeed.value() xor offsetMask).toShort()
                    val stride = (strideMask xor SaltSeed.value()).toShort()
                    // Decodes the stored label text.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCode()
                        val codec = GlyphCodec.forCode(code)
                        val value = codec.toValue(code)
                        codes[index] = codec.fromValue(((index * stride) xor offset.toInt()) + value)
                        index++
                    }
                    LabelBox(null, String(codes, 0, index), status, 0f, 0f, composer, changedFlags, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }

    private const val RENDER_CONTENT = 369306
}
