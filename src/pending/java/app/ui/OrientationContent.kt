/*
 * Renders a pager whose enabled state depends on the current screen orientation. Both invoke and
 * renderContent read LocalConfiguration and compare its orientation with a seed-derived mark. Each
 * builds one ContentEntry from a NoticeBanner, a label and a caption, produced by per-character
 * decoding loops or helper decoders, and puts that same entry into several slots of an array. The
 * resulting list and three remembered callbacks go to PagerScreens.Pager with count 1 and a blank
 * title. render only forwards to renderContent, which differs from invoke in its decoders and
 * array size.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

object OrientationContent {

    @Composable
    operator fun invoke() {
        val mark = MixSeed.value() xor 0xf2d6ec6
        val localConfiguration = LocalConfiguration
        val configuration = localConfiguration.current
        // Reading LocalConfiguration.current makes this composable recompose when the
        // configuration changes, so the enabled flag follows the orientation. It is true only when
        // the orientation equals mark.
        val isLandscape = configuration.orientation == mark

        val entryId = ContentIds.ENTRY
        val bannerMask = SecureRandomSource.getSeedInt() xor (0x2209988e xor 0xf86072ed.toInt())
        val stepMix = 0x1b7ae836 xor 0x47558976 xor 0xa3d0dbfc.toInt()
        // toShort keeps only the low 16 bits of each xor result, so start and step act as signed
        // 16-bit offsets.
        val start = (ShortSeed.value() xor (0x24fb3e75 xor 0xdb04d426.toInt())).toShort()
        val step = (ShortSeed.value() xor stepMix).toShort()
        // The buffer holds one code per input character, and String(chars, 0, length) uses only
        // the filled prefix.
        val primaryChars = IntArray("".length)
        val primaryCursor = CharCursor("")
        var primaryLength = 0
        while (primaryCursor.hasNext()) {
            val c = primaryCursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.decode(c)
            // Each code is shifted down by an amount that depends on its position. Multiplication
            // binds before the infix xor, so with step 3 and start 1 the character at index 2
            // loses (2*3) xor 1 = 7.
            primaryChars[primaryLength] = codec.encode(code - (primaryLength * step xor start.toInt()))
            primaryLength++
        }
        val primaryText = String(primaryChars, 0, primaryLength)

        val secondaryMix = MixSeed.value() xor 0x0f2d5370
        val secondaryShiftMix = 0x38a22266 xor 0x53b10728 xor 0x6b1336d6
        val secondaryBase = (OffsetSeed.value() xor secondaryMix).toShort()
        val secondaryShift = (OffsetSeed.value() xor secondaryShiftMix).toShort()
        val secondaryChars = IntArray("".length)
        val secondaryCursor = CharCursor("")
        var secondaryLength = 0
        while (secondaryCursor.hasNext()) {
            val c = secondaryCursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.decode(c)
            // The offset grows by one per position. With base 5 and shift 2, code 100 at index 1
            // becomes 5+1+100-2 = 104.
            secondaryChars[secondaryLength] = codec.encode(secondaryBase + secondaryLength + code - secondaryShift)
            secondaryLength++
        }
        val secondaryText = String(secondaryChars, 0, secondaryLength)
        val banner = NoticeBanner(primaryText, secondaryText, false, false)

        val labelMix = MaskSeed.value() xor (0x1487e41f xor 0xc8362b48.toInt())
        val labelSeed = (XorSeed.value() xor labelMix).toShort()
        val labelChars = IntArray("".length)
        val labelCursor = CharCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val c = labelCursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.decode(c)
            // The seed is xored with the index before it is added, so seed 4 adds 4 at index 0 and
            // 5 at index 1.
            labelChars[labelLength] = codec.encode((labelSeed.toInt() xor labelLength) + code)
            labelLength++
        }
        val label = String(labelChars, 0, labelLength)
        val captionMix = PseudoRandom.nextInt() xor (0x0989e7dc xor 0x489fe21d)
        val caption = CaptionDecoder.decode("", (OffsetSeed.value() xor captionMix).toShort())
        val entry = ContentEntry(entryId, banner, label, caption)
        // The same entry object fills slots 0, 1, 3 and mark. mark must be within 0..3 or the
        // store throws. Slot 2 stays null unless mark is 2, so the list can contain null.
        val entries = arrayOfNulls<ContentEntry>(4)
        entries[0] = entry
        entries[1] = entry
        entries[mark] = entry
        entries[3] = entry
        val list = listOf(*entries)

        // remember keeps each callback instance across recompositions, so Pager receives the same
        // objects every time.
        val onPageChanged = remember { NumberConsumer }

        val onPressChanged = remember { NoOpLambda2.instance }

        val onBackPress = remember { NoOpAction8.INSTANCE }

        PagerScreens.Pager(
            items = list, title = "", count = 1, enabled = isLandscape,
            onSelected = onPageChanged, onClick = onPressChanged, onDismiss = onBackPress,
        )
    }

    @Composable
    fun render() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        // Serves as the orientation to match and a slot of the entry array
        val mark = MaskSeed.value() xor (0x5cb8c0f8 xor 0x7ff68cc0)
        val localConfiguration = LocalConfiguration
        val configuration = localConfiguration.current
        val isLandscape = configuration.orientation == mark

        val entryId = ContentIds.ENTRY
        val primarySeed = MaskSeed.value()
        val primaryMix = 0x4a06c364 xor 0x6948c3ee
        val secondarySeed = SecureRandomSource.getSeedInt()
        val secondaryMix = 0x0f7a662c xor 0xd513c54f.toInt()
        val primaryText = FragmentFactory.decodeText(
            "",
            (PseudoRandom.nextInt() xor (primarySeed xor primaryMix)).toShort(),
            (PseudoRandom.nextInt() xor (secondaryMix xor secondarySeed)).toShort()
        )
        val secondaryText = EventConsumer.decodeString(
            "",
            (ShortSeed.value() xor (0x73c6c891 xor 0x4082695a xor 0xccbb2547.toInt())).toShort()
        )
        val banner = NoticeBanner(primaryText, secondaryText, false, false)

        val labelMix = XorSeed.value() xor 0xfaf7b3e4.toInt()
        val labelSeed = (MaskSeed.value() xor labelMix).toShort()
        val labelChars = IntArray("".length)
        val labelCursor = CharCursor("")
        var labelLength = 0
        while (labelCursor.hasNext()) {
            val c = labelCursor.next()
            val codec = GlyphCodec.of(c)
            labelChars[labelLength] = codec.encode(
                codec.decode(c) - (KeyTable.KEYS[labelLength % KeyTable.KEYS.size].toInt() xor (labelSeed + labelLength))
            )
            labelLength++
        }
        val label = String(labelChars, 0, labelLength)
        val captionMix = MixSeed.value() xor 0xf0d297a6.toInt()
        val caption = CustomCurveParams.decodeText("", (XorSeed.value() xor captionMix).toShort())
        val entry = ContentEntry(entryId, banner, label, caption)
        // The array size comes from a seed. It must be larger than both 3 and mark for the four
        // stores below to succeed.
        val entries = arrayOfNulls<ContentEntry>(OffsetSeed.value() xor 0x78b715a4)
        entries[0] = entry
        entries[1] = entry
        entries[mark] = entry
        entries[3] = entry
        val list = listOf(*entries)

        val onPageChanged = remember { NumberConsumer }

        val onPressChanged = remember { NoOpLambda2.instance }

        val onBackPress = remember { NoOpAction8.INSTANCE }

        PagerScreens.Pager(
            items = list, title = "", count = 1, enabled = isLandscape,
            onSelected = onPageChanged, onClick = onPressChanged, onDismiss = onBackPress,
        )
    }
}
