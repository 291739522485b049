package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
object OrientationContent :
    Lambda<Any?>(XorSeed.value() xor (0x5cf9a12b xor 0xa60e5c0b.toInt())),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = call(253078, p1, p2)

    fun render(composer: Composer, changed: Int) {
        call(74719, composer, changed)
    }

    private fun renderContent(composer: Composer, changed: Int) {
        // Serves as the skip value, the orientation to match and a slot of the entry array
        val mark = MaskSeed.value() xor (0x5cb8c0f8 xor 0x7ff68cc0)
        if ((changed and 3) == mark && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val dirty = MaskSeed.value() xor 0xdcb1b3c5.toInt()
            val start = (MixSeed.value() xor (0x647f9a2b xor 0x647fe6e5)).toShort()
            val step = (MixSeed.value() xor (0x66320696 xor 0x1f94045e xor 0x79a638c1)).toShort()
            val traceChars = IntArray("".length)
            val traceCursor = CharCursor("")
            var traceLength = 0
            while (traceCursor.hasNext()) {
                val c = traceCursor.next()
                val codec = GlyphCodec.of(c)
                val code = codec.decode(c)
                val key = KeyTable.KEYS[traceLength % KeyTable.KEYS.size].toInt() xor (start + start + traceLength * step)
                traceChars[traceLength] = codec.encode(key + code)
                traceLength++
            }
            traceEventStart(0x6e22426a xor 0x0ba25c17, changed, dirty, String(traceChars, 0, traceLength))
        }
        val localConfiguration = LocalConfiguration
        val markerKey = MixSeed.value() xor 0x77b13196
        val offsetKey = OffsetSeed.value() xor (0x5d1a9687 xor 0x25add70b)
        val base = (OffsetSeed.value() xor offsetKey).toShort()
        val shift = (OffsetSeed.value() xor (0x01343313 xor 0x18349b1f xor 0x1900b3a6)).toShort()
        val markerChars = IntArray("".length)
        val markerCursor = CharCursor("")
        var markerLength = 0
        while (markerCursor.hasNext()) {
            val c = markerCursor.next()
            val codec = GlyphCodec.of(c)
            val code = codec.decode(c)
            markerChars[markerLength] = codec.encode(code - (base + markerLength) - shift)
            markerLength++
        }
        sourceInformationMarkerStart(composer, markerKey, String(markerChars, 0, markerLength))
        val configuration = composer.consume(localConfiguration)
        sourceInformationMarkerEnd(composer)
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
        val banner = NoticeBanner(primaryText, secondaryText, false, false, 12, null)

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
        val entries = arrayOfNulls<ContentEntry>(OffsetSeed.value() xor 0x78b715a4)
        entries[0] = entry
        entries[1] = entry
        entries[mark] = entry
        entries[3] = entry
        val list = listOf(*entries)

        composer.startReplaceGroup(0x1dec3b47 xor 0x12854c9c xor 0x9e071b97.toInt())
        var pageChangedValue = composer.rememberedValue()
        if (pageChangedValue === Composer.Empty) {
            pageChangedValue = NumberConsumer.INSTANCE
            composer.updateRememberedValue(pageChangedValue)
        }
        val onPageChanged = pageChangedValue as Function1<*, *>
        composer.endReplaceGroup()

        composer.startReplaceGroup(SecureRandomSource.getSeedInt() xor 0x4b07b7c9)
        var pressChangedValue = composer.rememberedValue()
        if (pressChangedValue === Composer.Empty) {
            pressChangedValue = NoOpLambda2.instance
            composer.updateRememberedValue(pressChangedValue)
        }
        val onPressChanged = pressChangedValue as Function0<*>
        composer.endReplaceGroup()

        val backPressGroup = MixSeed.value()
        composer.startReplaceGroup(backPressGroup xor (0x5cbde69f xor 0xc2fef95d.toInt()))
        var backPressValue = composer.rememberedValue()
        if (backPressValue === Composer.Empty) {
            backPressValue = NoOpAction8.INSTANCE
            composer.updateRememberedValue(backPressValue)
        }
        val onBackPress = backPressValue as Function0<*>
        composer.endReplaceGroup()

        PagerScreens.Pager(
            null, list, "", 1, isLandscape, onPageChanged, onPressChanged, onBackPress, composer,
            SecureRandomSource3.nextInt2() xor 0x8fa1d7a4.toInt(), 1
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Routes by the remainder of funcId against the runtime key
    fun call(funcId: Int, vararg args: Any?): Any? = when (funcId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        1 -> {
            renderContent(args[0] as Composer, args[1] as Int)
            null
        }

        4018 -> {
            val composer = args[0] as Composer
            val changed = (args[1] as Number).toInt()
            val mark = MixSeed.value() xor 0xf2d6ec6
            if ((changed and 3) == mark && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    val traceMix = PseudoRandom.nextInt() xor (0x19c8c6bf xor 0x58def24b)
                    val traceName = TraceTextDecoder.decode("", (traceMix xor OffsetSeed.value()).toShort())
                    traceEventStart(0x4638a7ad xor 0x696455f9 xor 0x4adcec29, changed, -1, traceName)
                }
                val localConfiguration = LocalConfiguration
                val markerSeed = PseudoRandom.nextInt()
                val markerMix = 0x13793e86 xor 0x634a74f1 xor 0x7033682f
                val markerShift = 0x6d1461bd xor 0x6d146af0
                val firstOffset = OffsetSeed.value()
                val secondOffset = OffsetSeed.value()
                sourceInformationMarkerStart(
                    composer,
                    markerSeed xor 0x398a4028,
                    MarkerTextDecoder.decode("", (firstOffset xor markerMix).toShort(), (secondOffset xor markerShift).toShort())
                )
                val configuration = composer.consume(localConfiguration)
                sourceInformationMarkerEnd(composer)
                val isLandscape = configuration.orientation == mark

                val entryId = ContentIds.ENTRY
                val bannerMask = SecureRandomSource.getSeedInt() xor (0x2209988e xor 0xf86072ed.toInt())
                val stepMix = 0x1b7ae836 xor 0x47558976 xor 0xa3d0dbfc.toInt()
                val start = (ShortSeed.value() xor (0x24fb3e75 xor 0xdb04d426.toInt())).toShort()
                val step = (ShortSeed.value() xor stepMix).toShort()
                val primaryChars = IntArray("".length)
                val primaryCursor = CharCursor("")
                var primaryLength = 0
                while (primaryCursor.hasNext()) {
                    val c = primaryCursor.next()
                    val codec = GlyphCodec.of(c)
                    val code = codec.decode(c)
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
                    secondaryChars[secondaryLength] = codec.encode(secondaryBase + secondaryLength + code - secondaryShift)
                    secondaryLength++
                }
                val secondaryText = String(secondaryChars, 0, secondaryLength)
                val banner = NoticeBanner(primaryText, secondaryText, false, false, bannerMask, null)

                val labelMix = MaskSeed.value() xor (0x1487e41f xor 0xc8362b48.toInt())
                val labelSeed = (XorSeed.value() xor labelMix).toShort()
                val labelChars = IntArray("".length)
                val labelCursor = CharCursor("")
                var labelLength = 0
                while (labelCursor.hasNext()) {
                    val c = labelCursor.next()
                    val codec = GlyphCodec.of(c)
                    val code = codec.decode(c)
                    labelChars[labelLength] = codec.encode((labelSeed.toInt() xor labelLength) + code)
                    labelLength++
                }
                val label = String(labelChars, 0, labelLength)
                val captionMix = PseudoRandom.nextInt() xor (0x0989e7dc xor 0x489fe21d)
                val caption = CaptionDecoder.decode("", (OffsetSeed.value() xor captionMix).toShort())
                val entry = ContentEntry(entryId, banner, label, caption)
                val entries = arrayOfNulls<ContentEntry>(4)
                entries[0] = entry
                entries[1] = entry
                entries[mark] = entry
                entries[3] = entry
                val list = listOf(*entries)

                composer.startReplaceGroup(0x503c265f xor 0xc1524a13.toInt())
                var pageChangedValue = composer.rememberedValue()
                if (pageChangedValue === Composer.Empty) {
                    pageChangedValue = NumberConsumer.INSTANCE
                    composer.updateRememberedValue(pageChangedValue)
                }
                val onPageChanged = pageChangedValue as Function1<*, *>
                composer.endReplaceGroup()

                composer.startReplaceGroup(0x08172a84 xor 0x79bf19cd xor 0xe0c66eef.toInt())
                var pressChangedValue = composer.rememberedValue()
                if (pressChangedValue === Composer.Empty) {
                    pressChangedValue = NoOpLambda2.instance
                    composer.updateRememberedValue(pressChangedValue)
                }
                val onPressChanged = pressChangedValue as Function0<*>
                composer.endReplaceGroup()

                composer.startReplaceGroup(0x6e9524db xor 0x02364f4b xor 0xfdcd1a96.toInt())
                var backPressValue = composer.rememberedValue()
                if (backPressValue === Composer.Empty) {
                    backPressValue = NoOpAction8.INSTANCE
                    composer.updateRememberedValue(backPressValue)
                }
                val onBackPress = backPressValue as Function0<*>
                composer.endReplaceGroup()

                val pagerChangedSeed = OffsetSeed.value()
                PagerScreens.Pager(
                    null, list, "", 1, isLandscape, onPageChanged, onPressChanged, onBackPress, composer,
                    pagerChangedSeed xor (0x038056de xor 0x7bec4efe), 1
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }

        else -> null
    }
}
