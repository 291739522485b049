package app.ui

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

internal class ComposeContentLambda7(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, updatedFlags: Int) {
        val newChanged = updateChangedFlags(changed or 1)
        val seed = KeySourceEpsilon.value() xor 0xaaa98cfb.toInt()
        val restartGroup = composer.startRestartGroup(seed)
        if (newChanged != 0 || !restartGroup.skipping) {
            if (isTraceInProgress()) {
                val dirty = KeySourceZeta.value() xor 0xdcb1b3c5.toInt()
                val key = (KeySourceZeta.value() xor 0xdcb1893f.toInt() xor KeySourceAlpha.value()).toShort()
                // Trace label is decoded code point by code point
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CharMapper.forChar(codePoint)
                    codes[length] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + length))
                    length++
                }
                traceEventStart(seed, newChanged, dirty, String(codes, 0, length))
            }
            AppTheme(false, ComposableSingletonsContent.content, restartGroup, KeySourceGamma.value() xor 0x0f2d6ef4, 1)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            restartGroup.skipToGroupEnd()
        }
        val endRestartGroup = restartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeContentLambda7(newChanged))
        }
    }
}
