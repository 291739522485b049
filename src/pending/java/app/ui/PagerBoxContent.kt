package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class PagerBoxContent(
    @JvmField val model: DisplayConfig,
    @JvmField val compact: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val pageIndex: Int,
    @JvmField val onPageClick: () -> Unit,
    @JvmField val pageTitle: String,
    @JvmField val onDismiss: () -> Unit,
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 17) == (ShiftKey.value() xor 0x234E4C2A) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decodes the trace label
                val salt = SaltKey.value() xor 0x8748EE5C.toInt()
                val key: Short = (MaskKey.value() xor 0xFFFFDC38.toInt()).toShort()
                val step: Short = (MaskKey.value() xor salt).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = Codec.forIndex(codePoint)
                    chars[i] = codec.offset(codec.width(codePoint) - (key.toInt() xor (i * step)))
                    i += 1
                }
                traceEventStart(0x73218BC5, changed, -1, String(chars, 0, i))
            }
            val label = model.title
            val config = model.label
            val mode = model.mode
            val aspectRatio = if (compact) 0.1F else 0.23F
            val isClickable = model.tag
            val secondFlags = OffsetKey.value() xor 0x0F2D6F44
            PagerArrowLayouts.PagerOverlay(
                null,
                0L,
                label,
                config,
                null,
                mode,
                aspectRatio,
                true,
                false,
                pagerState,
                pageIndex,
                null,
                true,
                isClickable,
                onPageClick,
                pageTitle,
                onDismiss,
                composer,
                FlagKey.value() xor 0xFA37FD22.toInt(),
                secondFlags,
                0x913
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
