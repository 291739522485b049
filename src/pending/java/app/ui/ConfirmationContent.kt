package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class ConfirmationContent(
    private val holder: PhototanBottomSheetHolder,
    private val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Decodes the obfuscated trace info
                val mask = (BaseMask.value() xor (SaltMask.value() xor 0xbd045bb6.toInt())).toShort()
                val reader = CodeReader("")
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodeMapper.of(code)
                    codes[index] = mapper.charOf(mapper.codeOf(code) - (3 * mask + index))
                    index++
                }
                traceEventStart(
                    -2077710185,
                    i,
                    -1,
                    String(codes, 0, index)
                )
            }
            IconButton(
                IconIds.retryIcon,
                holder.currency,
                null as Modifier?,
                onRetry,
                composer,
                0,
                4
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
