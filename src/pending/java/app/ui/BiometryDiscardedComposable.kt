package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import de.garmerex.phototan.biometryDiscarded.ui.BiometryDiscardedFragment

class BiometryDiscardedComposable(
    private val fragment: BiometryDiscardedFragment
) : (Composer, Int) -> Unit {

    @Composable
    override fun invoke(composer: Composer, intValue: Int) {
        if ((intValue and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val dirty = Seed.rand() xor 0xDCB1B3C5.toInt()
            // Decodes the trace name literal code point by code point
            val base = OffsetSource.value()
            val shift = (OffsetSource.value() xor (base xor 0xBD045FF7.toInt())).toShort()
            val reader = CodePointReader("")
            val traceName = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val tableShift = ShiftTable.values[index % ShiftTable.values.size]
                val offset = shift + index
                traceName[index] = codec.fromValue(codec.toValue(codePoint) - (offset xor tableShift.toInt()))
                index++
            }
            traceEventStart(2121309034, intValue, dirty, String(traceName, 0, index))
        }
        val uiState by fragment.viewModel.uiState.collectAsState()
        LottieActionButton(
            Modifier.padding(Dimens.dimen08),
            uiState.title,
            null,
            ButtonStyle.DEFAULT,
            false,
            false,
            false,
            null,
            null,
            remember(fragment) { DiscardedFragmentAction(fragment) }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
