package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalConfiguration
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco

@PreviewCoco
fun Preview(composer: Composer, changed: Int) {
    dispatch(406799, composer, changed)
}

// The id is reduced by a runtime modulus to pick the case that holds the real body.
@OptIn(InternalComposeApi::class)
@Suppress("UNCHECKED_CAST")
fun dispatch(mcc: Int, vararg mnc: Any?): Any? {
    when (mcc % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> {
            val composer = mnc[0] as Composer
            val changed = mnc[1] as Int
            val groupKey = 0xB24A9CF0.toInt()
            val restartComposer = composer.startRestartGroup(groupKey)
            if (changed == 0 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceKey = SeedGenerator.getSeedInt() xor 0x411616D8
                    val traceMask = SeedState.getSeedInt()
                    traceEventStart(
                        groupKey,
                        changed,
                        -1,
                        SingleKeyDecoder.decode("", (traceKey xor traceMask).toShort())
                    )
                }
                val localConfiguration = LocalConfiguration
                val markerKey = SeedRegister.getSeedInt() xor 0x3A67A595
                val stepKey = RandomSource.getSeedInt() xor 0xDCB1B1A1.toInt()
                val start = (0xFFFFABEC.toInt() xor PseudoRandom.getSeedInt()).toShort()
                val step = (PseudoRandom.getSeedInt() xor stepKey).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = GlyphCodec.of(c)
                    val code = codec.toCode(c)
                    val key = index * step xor start.toInt()
                    codes[index] = codec.fromCode(key + code)
                    index++
                }
                sourceInformationMarkerStart(restartComposer, markerKey, String(codes, 0, index))
                val configuration: Configuration = restartComposer.consume(localConfiguration)
                sourceInformationMarkerEnd(restartComposer)
                val orientation = configuration.orientation
                val orientationMatches = orientation == (SeedState.getSeedInt() xor 0x78B715A2)
                val primaryRes = ResourceIds.previewPrimary
                val secondaryRes = ResourceIds.previewSecondary
                val primaryKey = RandomSource.getSeedInt() xor 0xDCB1D586.toInt()
                val primaryText = DualKeyDecoder.decode(
                    "",
                    (SeedRegister.getSeedInt() xor primaryKey).toShort(),
                    (SeedRegister.getSeedInt() xor 0xFFFF9CF3.toInt()).toShort()
                )
                val secondaryMask = SeedState.getSeedInt() xor 0x78B724B8
                val secondaryFirst = (RandomSource.getSeedInt() xor 0x31EB).toShort()
                val secondaryText = StepDecoder.decode(
                    "",
                    secondaryFirst,
                    (RandomSource.getSeedInt() xor secondaryMask).toShort()
                )
                val label = PreviewLabel(primaryText, secondaryText)
                val firstDetailKey = EntropyPool.getSeedInt() xor 0xF0D2BF71.toInt()
                val firstDetail = ShiftDecoder.decode(
                    "",
                    (SecureRandomSource.getSeedInt() xor firstDetailKey).toShort()
                )
                val secondDetailKey = PseudoRandom.getSeedInt() xor 0x050807E1
                val secondDetail = OffsetDecoder.decode(
                    "",
                    (SecureRandomSource.getSeedInt() xor secondDetailKey).toShort()
                )
                val captionKey = PseudoRandom.getSeedInt() xor 0xFAF79312.toInt()
                val caption = StrideDecoder.decode(
                    "",
                    (RandomSource.getSeedInt() xor 0x527).toShort(),
                    (RandomSource.getSeedInt() xor captionKey).toShort()
                )
                val model = PreviewModel(primaryRes, secondaryRes, label, caption, firstDetail, secondDetail)
                val content = rememberComposableLambda(
                    0x38DBD082,
                    true,
                    PreviewContent(model, orientationMatches),
                    restartComposer,
                    54
                ) as Function2<Composer, Int, Unit>
                PreviewTheme.render(false, content, restartComposer, SeedGenerator.getSeedInt() xor 0x41161F4A, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            restartComposer.endRestartGroup()?.updateScope(PreviewRestart(changed) as Function2<Composer, Int, Unit>)
            return null
        }

        else -> return null
    }
}
