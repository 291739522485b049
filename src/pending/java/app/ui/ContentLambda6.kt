package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object ContentLambda6 : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 3) == (FlagKey.value() xor 0x42fbfac5) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val dirty = ShiftKey.value() xor 0xf0d2913b.toInt()
                traceEventStart(0xca0a2943.toInt(), changed, dirty, traceInfo())
            }
            val modifier = Modifier.wrapContentSize()
            val icon = ResourceIds19.buttonIcon
            // Keeps the click action across recompositions.
            composer.startReplaceGroup(BaseKey.value() xor 0x563755c9)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = EmptyAction3
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.endReplaceGroup()
            val changedFlags = BaseKey.value() xor 0xda72ea59.toInt()
            PainterButton(
                StringDecoder.decode("", (0x234e64e3 xor OffsetKey.value() xor SeedKey.value()).toShort()),
                modifier,
                null,
                icon,
                null,
                false,
                onClick,
                composer,
                changedFlags,
                0x14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes the trace information string.
    private fun traceInfo(): String {
        val base = BaseKey.value() xor 0x259601a5
        val salt = (SaltKey.value() xor base).toShort()
        val out = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            out[index] = codec.fromValue(salt + salt + index + value)
            index++
        }
        return String(out, 0, index)
    }
}
