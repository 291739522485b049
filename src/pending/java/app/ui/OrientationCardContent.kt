/*
 * Builds the state for an expanded card and renders it inside the app theme along with an
 * orientation flag. The state holds two resource ids, a notice banner and three labels. Each text
 * is produced by a decoder call, and its 16-bit key is a seed value XORed with a constant.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun OrientationCardContent() {
    val cfg = LocalConfiguration.current
    // isLandscape is true only when the configuration's orientation equals this XOR result.
    val isLandscape = cfg.orientation == (SecureRandomSource.getSeedInt() xor 0xDA69EA6D.toInt())
    val titleResId = ResourceIds.titleRes
    val iconResId = ResourceIds.iconRes

    val bannerMask = SeedGenerator.getSeedInt() xor 0xFAF7FD2E.toInt()
    val seed = SeedGenerator.getSeedInt()
    // shift and bias are cut to 16 bits here, then widened again in the per-character arithmetic
    // below.
    val shift = (PseudoRandom.getSeedInt() xor (seed xor (0x59B8640A xor 0x5CB0417E))).toShort()
    val bias = (PseudoRandom.getSeedInt() xor 0xFFFFBCD1.toInt()).toShort()

    // Restores each code unit of the obfuscated literal
    val encoded = ""
    val codeUnits = IntArray(encoded.length)
    val cursor = CharCursor(encoded)
    var index = 0
    while (cursor.hasNextChar()) {
        val ch = cursor.nextChar()
        val codec = Codec.forIndex(ch)
        // The position index enters each result, so characters must be read in order. The index
        // also counts how many slots get filled.
        codeUnits[index] = codec.offset(codec.width(ch) - (shift + index) + bias)
        index++
    }
    // Only the first index entries become the string, so slots the loop never reached are left
    // out.
    val noticeFirst = String(codeUnits, 0, index)

    val noticeSecond = StringDecoder.decodeStringB(
        "",
        (PseudoRandom.getSeedInt() xor 0xFFFFB1EA.toInt()).toShort()
    )

    val bannerVisible = NoticeBanner(noticeFirst, noticeSecond, false, false, bannerMask)

    val seedMask = RandomSource2.nextIntSeeded() xor 0x4116175A
    val labelSecondary = EcPrivateKeyParams.decodeString(
        "",
        (seedMask xor SeedGenerator2.getIntSeed()).toShort()
    )
    val labelTertiary = BarcodeDecoder.decodeString(
        "",
        (SecureRandomSource.getSeedInt() xor (0x18EFEBAF xor 0x5F095398 xor 0xB8191DE5.toInt())).toShort()
    )
    val labelPrimary = StringDecoder.decodeStringC(
        "",
        (SeedGenerator.getSeedInt() xor (0x1A13933 xor 0xFE5EC007.toInt())).toShort()
    )

    val adapted = ExpandedContentState(
        titleResId,
        iconResId,
        bannerVisible,
        labelPrimary,
        labelSecondary,
        labelTertiary
    )

    // The assembled state and orientation flag are given to ComposeContent3 inside AppTheme.
    PreviewHost.AppTheme { ComposeContent3(adapted, isLandscape) }
}
