package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class OrientationWrapper(@JvmField val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key1: Int) {
        renderContent(composer, key1)
    }

    @OptIn(InternalComposeApi::class)
    private fun renderContent(composer: Composer, key1: Int) {
        val flags = updateChangedFlags(changed or 1)
        val groupKey = 0xa5d8b9d5.toInt()
        val restartComposer = composer.startRestartGroup(groupKey)
        if (flags == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceKey = DispatchSeed.value() xor 0x25961590
                val traceMask = TextSeed.value() xor 0x05083aec
                val traceShift = (MessageSeed.value() xor traceMask).toShort()
                val traceChars = IntArray("".length)
                val traceReader = CodePointReader("")
                var traceLength = 0
                while (traceReader.hasNext()) {
                    val codePoint = traceReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    traceChars[traceLength] =
                        codec.encode(codec.decode(codePoint) - (traceShift + traceShift + traceShift + traceLength))
                    traceLength++
                }
                traceEventStart(groupKey, flags, traceKey, String(traceChars, 0, traceLength))
            }
            val markerKey = DispatchSeed.value() xor 0xa2f5b53d.toInt()
            sourceInformationMarkerStart(
                restartComposer,
                markerKey,
                MarkerTextDecoder.decode(
                    "",
                    (LabelSeed.value() xor 0x54ac).toShort(),
                    (LabelSeed.value() xor 0x270b).toShort(),
                ),
            )
            val configuration = restartComposer.consume(LocalConfiguration)
            sourceInformationMarkerEnd(restartComposer)
            val content = OrientationContent(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            ScreenFrame.render(
                false,
                composableLambda(restartComposer, 0x7be5a9e7, true, content),
                restartComposer,
                48,
                1,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        restartComposer.endRestartGroup()?.updateScope(OrientationWrapper(flags))
    }
}
