/*
 * Builds a pager screen whose enabled state follows device orientation. Each entry point reads the
 * current configuration and decodes the title, subtitle, label and caption into one ContentEntry.
 * It places that entry in a four-slot list and passes the list, with three remembered callbacks,
 * to PagerScreens.Pager. The two entry points differ only in their decoders, keys and
 * per-character shifts.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.remember

object OrientationLambda2 {
    @Composable
    fun render() {
        // Reading LocalConfiguration.current inside a composable makes it recompose on
        // configuration changes, so rotation updates isLandscape.
        val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration
        val configuration = localConfiguration.current
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val entryId = EntryDefaults.id
        // Each key mixes a seed with constants as an Int, and toShort keeps only its low 16 bits.
        val title = PackedText.decode(
            "",
            (FrameSeed.value() xor (0x50c40490 xor 0x50c47106)).toShort()
        )
        val titleCore = CoreSeed.value()
        val subtitle = LabelText.decode(
            "",
            (GlyphSeed.value() xor (titleCore xor 0xda69ffef.toInt())).toShort()
        )
        val source = EntrySource(title, subtitle, false, false)
        val labelMask = 0x73939734 xor 0x7393a39e
        val labelText = TextSeed.value()
        val labelKey = (labelMask xor labelText).toShort()
        // The array is sized by UTF-16 length, which is an upper bound on the code point count.
        // Only the first length slots become the string.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Each code point is reduced by its index XORed with the key, in the codec's value
            // space, so the shift differs at every position.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (length xor labelKey.toInt()))
            length++
        }
        val label = String(codePoints, 0, length)
        val caption = PackedText.unpack(
            "",
            (GroupSeed.value() xor (0x753bb6c5 xor 0x8ac4413a.toInt())).toShort()
        )
        val entry = ContentEntry(entryId, source, label, caption)
        // Three fixed slots get the entry. The fourth index comes from FrameSeed XORed with a
        // constant and must land in 0 to 3 for the store to succeed. Any unfilled slot stays null
        // in the list.
        val entries = arrayOfNulls<ContentEntry>(4)
        entries[0] = entry
        entries[1] = entry
        entries[2] = entry
        val frameIndex = FrameSeed.value()
        entries[frameIndex xor 0xf2d6ec7] = entry
        val notices = listOf(*entries)
        // remember keeps the same callback objects across recompositions, so Pager gets stable
        // references.
        val onRefreshChange = remember { RefreshChangeLambda }
        val onEdit = remember { EditLambda }
        val onImport = remember { ImportLambda }
        PagerScreens.Pager(
            items = notices, title = "", enabled = isLandscape,
            onSelected = onRefreshChange, onClick = onEdit, onDismiss = onImport,
        )
    }

    /**
     * Operator invoke lets callers write OrientationLambda2() as a composable call that builds the
     * same screen with different decoding.
     */
    @Composable
    operator fun invoke() {
        val localConfiguration: CompositionLocal<Configuration> = LocalConfiguration
        val configuration = localConfiguration.current
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val entryId = EntryDefaults.id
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
            // Each code point is raised by twice the key plus its index. The Short operands widen
            // to Int, so the sum does not wrap at 16 bits.
            subtitleChars[subtitleLength] = codec.fromValue(subtitleKey + subtitleKey + subtitleLength + value)
            subtitleLength++
        }
        val subtitle = String(subtitleChars, 0, subtitleLength)
        val source = EntrySource(title, subtitle, false, false)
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
            // The offset cycles through ShiftTable.VALUES by index and XORs each entry with the
            // key plus index.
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
        val onRefreshChange = remember { RefreshChangeLambda }
        val onEdit = remember { EditLambda }
        val onImport = remember { ImportLambda }
        PagerScreens.Pager(
            items = notices, title = "", enabled = isLandscape,
            onSelected = onRefreshChange, onClick = onEdit, onDismiss = onImport,
        )
    }
}
