/*
 * Wraps a Compose row content lambda and applies Compose's changed-flag protocol before calling
 * it. It records whether the RowScope changed, and skips the body when the masked flags match and
 * the composer is skipping. Otherwise, it brackets the call with trace events while tracing is
 * active.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class RowScopeContentLambda(private val content:(RowScope, Composer, Int) -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope:RowScope, composer:Composer, flags:Int) {
        var dirty = flags
        // If bits 0 and 1 are both clear, the caller did not report the scope's state, so it is
        // checked here; the value 4 marks the scope as changed.
        if ((6 and dirty) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else (MaskSeed.value() xor 0x78b715a2)
        }
        if ((dirty and 0x13) == (MixSeed.value() xor 0x8f7ada36.toInt()) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val dirty2 = BaseSeed.value() xor 0x25961590
                val base = (PadSeed.value() xor 0xfffffea3.toInt()).toShort()
                val step = (PadSeed.value() xor 0xfffffce0.toInt()).toShort()
                // Decodes the trace info text character by character
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    val keyPart = KeyTable.keys[index % KeyTable.keys.size]
                    // The key for each position mixes a repeating KeyTable entry with base plus
                    // index times step; for example, index 0 uses base doubled.
                    val shifted = keyPart.toInt() xor (base + base + index * step)
                    codes[index] = codec.fromValue(shifted + codec.toValue(code))
                    index++
                }
                traceEventStart(OffsetSeed.value() xor 0x4efc9607, dirty, dirty2, String(codes, 0, index))
            }
            // Only the scope bits of the flags (mask 0xe) are passed on to the content.
            content(rowScope, composer, dirty and 0xe)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
