package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.phototan.container.ui.ContainerActivity

class ProcessBarButtonContent2(
    private val activity: ContainerActivity,
    private val onClick: () -> Unit,
    private val state: State<UiState>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        content: Composer,
        key: Int
    ) {
        if ((key and 3) == 2 && content.skipping) {
            content.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val nameKey = (SessionSeed.getSeedInt() xor 0x72e0).toShort()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                // Decodes the trace label character by character
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    chars[index] = mapper.fromIndex(nameKey + nameKey + index + mapper.toIndex(codePoint))
                    index++
                }
                traceEventStart(0x222e36d6 xor 0xf41e52c, key, 0x6d1a65ac xor 0x92e59a53.toInt(), String(chars, 0, index))
            }
            activity.ProcessBarButton(ProcessBarContentLambda.toUiState(state).primary, onClick, content, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
