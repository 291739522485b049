package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

class RestartableContentLambda2(private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, varChanged: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        val groupKey = getSeedInt() xor 0xe7559221.toInt()
        val restartComposer =
            composer.startRestartGroup(groupKey)
        if (updateChangedFlags != 0 || !restartComposer.skipping) {
            if (isTraceInProgress()) {
                // the trace info string is decoded at runtime
                val dirty2 = SeedBase.get() xor 0x25961590
                val shift = (SeedShift.get() xor 0x6cfc).toShort().toInt()
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val mask = (shift + shift + index) xor
                            SeedTable.values[index % SeedTable.values.size].toInt()
                    decoded[index] = codec.encode(mask + codec.decode(codePoint))
                    index++
                }
                traceEventStart(groupKey, updateChangedFlags, dirty2, String(decoded, 0, index))
            }
            render(
                false,
                ContentSingletons.composableLambda,
                restartComposer,
                48,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(RestartableContentLambda2(updateChangedFlags))
        }
    }
}
