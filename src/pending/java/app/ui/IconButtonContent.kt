package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IconButtonContent(
    val onClick: (String) -> Unit,
    val enabledState: MutableState<Boolean>,
    val label: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val info = traceInfo()
                traceEventStart(EtaKey.value() xor 0x6C69BD14, changed, -1, info)
            }
            if (enabledState.value) {
                composer.startReplaceGroup(BetaKey.value() xor 0x5c0faaa)
                val onClickChanged = composer.changed(onClick)
                var clickAction = composer.rememberedValue()
                if (onClickChanged || clickAction === Composer.Empty) {
                    clickAction = ClearClickAction(onClick)
                    composer.updateRememberedValue(clickAction)
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val icon = rememberComposableLambda(
                    BetaKey.value() xor 0xF6FA6B0F.toInt(), true, ClearIcon(label), composer, 54
                ) as Function2<Composer, Int, Unit>
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    clickAction as () -> Unit, null, false, null, null, icon, composer,
                    EtaKey.value() xor 0xf2e6ec4, DeltaKey.value() xor 0xFAF7FD3C.toInt()
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes the trace event description at runtime.
    private fun traceInfo(): String {
        val baseKey = AlphaKey.value() xor 0xDCB1C584.toInt()
        val zetaKey = ZetaKey.value()
        val offset = (baseKey xor BetaKey.value()).toShort()
        val step = (BetaKey.value() xor (zetaKey xor 0xBEE9D86F.toInt())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            val value = mapper.toIndex(codePoint)
            val shift = ShiftTable.values[index % ShiftTable.values.size]
            codePoints[index] = mapper.toCodePoint((shift.toInt() xor (offset + offset + index * step)) + value)
            index++
        }
        return String(codePoints, 0, index)
    }
}
