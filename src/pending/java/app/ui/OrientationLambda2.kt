package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalConfiguration
import kotlin.jvm.internal.Lambda

@OptIn(InternalComposeApi::class)
object OrientationLambda2 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(4018, p1, p2)
    }

    fun perform(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    fun render(composer: Composer, changed: Int) {
        dispatch(132833, composer, changed)
    }

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        // The request id is reduced by a runtime key before a branch is chosen.
        when (id % (0xda69ca01.toInt() xor CoreSeed.value())) {
            1 -> {
                val composer = args[0] as Composer
                val changed = args[1] as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val frame = FrameSeed.value()
                        val text = TextSeed.value()
                        traceEventStart(
                            0x31cfa87f xor 0x21057b41 xor 0xc225aa1e.toInt(), changed, -1,
                            TraceText.decode(
                                "",
                                (GlyphSeed.value() xor (frame xor 0xf2d7705)).toShort(),
                                (GlyphSeed.value() xor (text xor 0x78b72e8f)).toShort()
                            )
                        )
                    }
                    val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration
                    val group = GroupSeed.value()
                    val groupMask = 0x24a704d5 xor 0xa6cca6a5.toInt()
                    val core = CoreSeed.value()
                    val firstMask = core xor 0xda69851d.toInt()
                    val secondMask = CoreSeed.value() xor (0x4378c2db xor 0x99116775.toInt())
                    val firstText = TextSeed.value()
                    val secondText = TextSeed.value()
                    sourceInformationMarkerStart(
                        composer, group xor groupMask,
                        MarkerText.decode(
                            "",
                            (firstMask xor firstText).toShort(), (secondText xor secondMask).toShort()
                        )
                    )
                    val configuration = composer.consume(localConfiguration)
                    sourceInformationMarkerEnd(composer)
                    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    val entryId = EntryDefaults.id
                    val defaultsMask = FrameSeed.value()
                    val title = PackedText.decode(
                        "",
                        (FrameSeed.value() xor (0x50c40490 xor 0x50c47106)).toShort()
                    )
                    val titleCore = CoreSeed.value()
                    val subtitle = LabelText.decode(
                        "",
                        (GlyphSeed.value() xor (titleCore xor 0xda69ffef.toInt())).toShort()
                    )
                    val source = EntrySource(title, subtitle, false, false, defaultsMask xor 0xf2d6ec8, null)
                    val labelMask = 0x73939734 xor 0x7393a39e
                    val labelText = TextSeed.value()
                    val labelKey = (labelMask xor labelText).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length xor labelKey.toInt()))
                        length++
                    }
                    val label = String(codePoints, 0, length)
                    val caption = PackedText.unpack(
                        "",
                        (GroupSeed.value() xor (0x753bb6c5 xor 0x8ac4413a.toInt())).toShort()
                    )
                    val entry = ContentEntry(entryId, source, label, caption)
                    val entries = arrayOfNulls<ContentEntry>(4)
                    entries[0] = entry
                    entries[1] = entry
                    entries[2] = entry
                    val frameIndex = FrameSeed.value()
                    entries[frameIndex xor 0xf2d6ec7] = entry
                    val notices = listOf(*entries)
                    composer.startReplaceGroup(0x5342820a xor 0x26fd3be0 xor 0x422d2c81)
                    var refreshChange = composer.rememberedValue()
                    if (refreshChange === Composer.Empty) {
                        refreshChange = RefreshChangeLambda
                        composer.updateRememberedValue(refreshChange)
                    }
                    val onRefreshChange = refreshChange as Function1<*, *>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(0x7bf3cce4 xor 0x4c6146c1)
                    var edit = composer.rememberedValue()
                    if (edit === Composer.Empty) {
                        edit = EditLambda
                        composer.updateRememberedValue(edit)
                    }
                    val onEdit = edit as Function0<*>
                    composer.endReplaceGroup()
                    val replace = ReplaceSeed.value()
                    val replaceMask = 0x342ee4d xor 0x762b8eaf
                    composer.startReplaceGroup(replaceMask xor replace)
                    var import = composer.rememberedValue()
                    if (import === Composer.Empty) {
                        import = ImportLambda
                        composer.updateRememberedValue(import)
                    }
                    val onImport = import as Function0<*>
                    composer.endReplaceGroup()
                    val pagerChanged = GroupSeed.value() xor (0xf693fae xor 0xf545c30c.toInt())
                    val pagerDefaults = 0x4fefd1ef xor 0x657a74c4
                    PagerScreens.Pager(
                        null, notices, "", 0, isLandscape, onRefreshChange, onEdit, onImport, composer,
                        pagerChanged, pagerDefaults xor 0x2a95a522
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4018 -> {
                val composer = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        val core = CoreSeed.value()
                        val text = TextSeed.value()
                        val textMask = text xor 0x78b73564
                        val trace = TraceSeed.value()
                        val traceMask = trace xor 0x8f7aba80.toInt()
                        val firstFrame = FrameSeed.value()
                        val secondFrame = FrameSeed.value()
                        val info = EventText.decode(
                            "",
                            (firstFrame xor textMask).toShort(), (traceMask xor secondFrame).toShort()
                        )
                        val keyText = TextSeed.value()
                        val keyMask = 0x2ed12b94 xor 0x84894714.toInt()
                        traceEventStart(keyMask xor keyText, changed, core xor 0x25961590, info)
                    }
                    val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration
                    val baseMask = 0x1c1a9014 xor 0x54a582a
                    val firstMask = baseMask xor 0xe6af76b9.toInt()
                    val secondMask = 0x50f28e0a xor 0xaf0d74f4.toInt()
                    val firstGroup = GroupSeed.value()
                    val secondGroup = GroupSeed.value()
                    sourceInformationMarkerStart(
                        composer,
                        0xb5a400e xor 0x3b9ea2e9 xor 0x4858bdb5,
                        SourceText.decode(
                            "",
                            (firstMask xor firstGroup).toShort(), (secondGroup xor secondMask).toShort()
                        )
                    )
                    val configuration = composer.consume(localConfiguration)
                    sourceInformationMarkerEnd(composer)
                    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    val entryId = EntryDefaults.id
                    val glyph = GlyphSeed.value()
                    val glyphMask = 0x713936a9 xor 0x302f29df
                    val defaultsMask = glyphMask xor glyph
                    val titleMask = 0x30277e44 xor 0xcfd8d524.toInt()
                    val titleShift = 0x55671764 xor 0x7a18a1f9
                    val titleCore = CoreSeed.value()
                    val title = TitleText.decode(
                        "",
                        (titleCore xor titleMask).toShort(),
                        (CoreSeed.value() xor (titleShift xor 0xd080010a.toInt())).toShort()
                    )
                    val traceMix = TraceSeed.value() xor (0x70bb0dbb xor 0xffc19132.toInt())
                    val subtitleText = TextSeed.value()
                    val subtitleKey = (subtitleText xor traceMix).toShort()
                    val subtitleChars = IntArray("".length)
                    val subtitleReader = CodePointReader("")
                    var subtitleLength = 0
                    while (subtitleReader.hasMore()) {
                        val codePoint = subtitleReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codec.fromValue(value)
                        subtitleChars[subtitleLength] = codec.fromValue(subtitleKey + subtitleKey + subtitleLength + value)
                        subtitleLength++
                    }
                    val subtitle = String(subtitleChars, 0, subtitleLength)
                    val source = EntrySource(title, subtitle, false, false, defaultsMask, null)
                    val labelBase = 0x4e2b5486 xor 0x46077bf0
                    val labelMask = labelBase xor 0xf7d3a7d7.toInt()
                    val replace = ReplaceSeed.value()
                    val labelKey = (labelMask xor replace).toShort()
                    val labelChars = IntArray("".length)
                    val labelReader = CodePointReader("")
                    var labelLength = 0
                    while (labelReader.hasMore()) {
                        val codePoint = labelReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        labelChars[labelLength] = codec.fromValue(
                            codec.toValue(codePoint)
                                - (ShiftTable.VALUES[labelLength % ShiftTable.VALUES.size] xor (labelKey + labelLength))
                        )
                        labelLength++
                    }
                    val label = String(labelChars, 0, labelLength)
                    val captionMask = 0x1b8807b5 xor 0x2eb6e338 xor 0xcac17ca1.toInt()
                    val captionGroup = GroupSeed.value()
                    val caption = PackedText.unwrap("", (captionMask xor captionGroup).toShort())
                    val entry = ContentEntry(entryId, source, label, caption)
                    val entries = arrayOfNulls<ContentEntry>(4)
                    entries[0] = entry
                    entries[1] = entry
                    entries[2] = entry
                    val frameIndex = FrameSeed.value()
                    val indexMask = 0x5e0f0011 xor 0x51226ed6
                    entries[frameIndex xor indexMask] = entry
                    val notices = listOf(*entries)
                    val refreshFrame = FrameSeed.value()
                    val refreshMask = 0x3d543718 xor 0x5ebccb7
                    composer.startReplaceGroup(refreshFrame xor refreshMask)
                    var refreshChange = composer.rememberedValue()
                    if (refreshChange === Composer.Empty) {
                        refreshChange = RefreshChangeLambda
                        composer.updateRememberedValue(refreshChange)
                    }
                    val onRefreshChange = refreshChange as Function1<*, *>
                    composer.endReplaceGroup()
                    val editGroup = GroupSeed.value()
                    composer.startReplaceGroup(editGroup xor 0xcd657707.toInt())
                    var edit = composer.rememberedValue()
                    if (edit === Composer.Empty) {
                        edit = EditLambda
                        composer.updateRememberedValue(edit)
                    }
                    val onEdit = edit as Function0<*>
                    composer.endReplaceGroup()
                    val importCore = CoreSeed.value()
                    val importMask = 0x43852c1c xor 0xae7e5c56.toInt()
                    composer.startReplaceGroup(importMask xor importCore)
                    var import = composer.rememberedValue()
                    if (import === Composer.Empty) {
                        import = ImportLambda
                        composer.updateRememberedValue(import)
                    }
                    val onImport = import as Function0<*>
                    composer.endReplaceGroup()
                    val pagerCore = CoreSeed.value()
                    val pagerMask = 0x55399b0c xor 0x8f50716a.toInt()
                    PagerScreens.Pager(
                        null, notices, "", 0, isLandscape, onRefreshChange, onEdit, onImport, composer,
                        0x79b3d772 xor 0x7968d6f2, pagerMask xor pagerCore
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                result = Unit
            }
            else -> return null
        }
        return result
    }
}
