package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/** Composable lambda that renders [ThemedDividers.ThemedDivider] with all of its default arguments. */
class PhotoTanComposables : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = call(236474, p1, p2)

    fun dispatch(id: Int, vararg args: Any?): Any? = call(id, *args)

    /** Routes [id] to its body; the divisor is only known at runtime. */
    private fun call(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == (ChangedMaskKey.value() xor 0x41161f78) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val seed = ((0x1c21491d xor 0xe3dee151.toInt()) xor StringSeedKey.value()).toShort()
                        val codePoints = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val codec = GlyphCodec.forChar(c)
                            codePoints[count] = codec.fromIndex(codec.toIndex(c) - (seed + count))
                            count++
                        }
                        traceEventStart(TraceKey.value() xor 0x3db4758, changed, -1, String(codePoints, 0, count))
                    }
                    ThemedDividers.ThemedDivider(
                        null,
                        false,
                        0L,
                        0.0f,
                        composer,
                        0,
                        DefaultMaskKey.value() xor 0x78b715af,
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

    companion object {
        @JvmField
        val INSTANCE = PhotoTanComposables()
    }
}
