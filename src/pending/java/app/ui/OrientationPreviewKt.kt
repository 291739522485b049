/*
 * Builds a PreviewModel from two resource ids, a two-part label, a caption and two detail strings,
 * and renders it through PreviewTheme. Each string comes from a decoder whose Short keys are seed
 * getters xored with constants. The model is passed along with whether the current orientation
 * equals a seed-derived value.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco

@PreviewCoco
@Composable
fun Preview() {
    // Reading LocalConfiguration makes this composable recompose when the configuration changes.
    val configuration: Configuration = LocalConfiguration.current
    val orientation = configuration.orientation
    val orientationMatches = orientation == (SeedState.getSeedInt() xor 0x78B715A2)
    val primaryRes = ResourceIds.previewPrimary
    val secondaryRes = ResourceIds.previewSecondary
    val primaryKey = RandomSource.getSeedInt() xor 0xDCB1D586.toInt()
    // toShort keeps only the low 16 bits, so 0x12345 becomes 0x2345.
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
    // The argument order puts the caption ahead of both detail strings.
    val model = PreviewModel(primaryRes, secondaryRes, label, caption, firstDetail, secondDetail)
    // The orientation result travels inside PreviewContent, not as an argument to PreviewTheme.
    PreviewTheme.render(false, PreviewContent(model, orientationMatches))
}
