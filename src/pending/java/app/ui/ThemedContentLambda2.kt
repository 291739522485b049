package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class ThemedContentLambda2(
    val content: (Composer, Int) -> Unit
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(576856, p1, p2)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()

                if ((changed and 0x3) == (ComposeKeySeed.value() xor 0x42fbfac5) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val nameSeed = NameKeySeed.value()
                        val labelSeed = LabelKeySeed.value() xor 0xf0d2ca19.toInt()
                        traceEventStart(
                            0x118d46a3,
                            changed,
                            nameSeed xor 0x050802dd,
                            ContentCipher.decode("", (NameKeySeed.value() xor labelSeed).toShort())
                        )
                    }
                    content(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }
}
