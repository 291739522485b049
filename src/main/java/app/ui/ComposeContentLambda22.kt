/*
 * Renders two vertical lists of twelve SelectableListItem rows each, whose labels are computed
 * during composition rather than held as ready-made text. Each label comes from one of two places:
 * an external decoder object called with a source string and one or two Short keys, or the private
 * decodeInline, which walks the source, applies a per-position arithmetic transform and rebuilds a
 * String. Keys come from XOR-ing seed values with constants and truncating the result to 16 bits.
 * Several transforms also mix in the shared shift table through shiftAt. Both lists use the same
 * row layout and click handlers at each position; only the text derivations differ.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds no state of its own. Every key is recomputed from the seed objects on each call, and
 * nothing is wrapped in remember, so every recomposition repeats all of the decoding.
 */
object ComposeContentLambda22 {
    /**
     * Every even-numbered row passes isActive = false. The first eight rows carry the badge icon,
     * rows three and four add the end icon, and rows five to eight pass startDrawable = false.
     * Rows whose onClick is {} do nothing when tapped.
     */
    @Composable
    @JvmStatic
    fun Content() {
        // The modifier, arrangement and alignment passed here are the same values Column uses by
        // default.
        androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            SelectableListItem(
                text = run {
                    // XOR is order-independent, so the seed order does not matter. toShort keeps
                    // only the low 16 bits and toInt sign-extends them, so the key lies in
                    // -32768..32767: low bits 0xFFFF give -1 and 0x0001 gives 1.
                    val key = (CipherSeed.value() xor 0x937D xor MixSeed.value()).toShort().toInt()
                    // Subtracts the shift-table entry XOR-ed with a key that grows with position.
                    // With key 3, index 2, shiftAt(2) = 6 and code 100, the mask is 6 xor 5 = 3,
                    // so the output is 97.
                    decodeInline("") { code, index -> code - (shiftAt(index) xor (key + index)) }
                },
                secondaryText = StringDecoder.decodeString("", (CipherSeed.value() xor 0x8F15).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                onClick = UnitSupplier
            )
            SelectableListItem(
                text = run {
                    val offset = (CipherSeed.value() xor 0x23B8 xor SaltSeed.value()).toShort().toInt()
                    val step = (CipherSeed.value() xor 0x2BEB xor SaltSeed.value()).toShort().toInt()
                    // The mask is linear in position, index * step + offset. With step 2 and
                    // offset 1, the point at index 3 is XOR-ed against 7 before the subtraction.
                    decodeInline("") { code, index -> code - (shiftAt(index) xor (index * step + offset)) }
                },
                secondaryText = run {
                    val offset = (ShiftSeed.value() xor 0xD003).toShort().toInt()
                    val bias = (ShiftSeed.value() xor 0xD67A).toShort().toInt()
                    // This equals code - offset - index + bias. With offset 10, bias 4 and code
                    // 100 at index 2, the output is 92.
                    decodeInline("") { code, index -> code - (offset + index) + bias }
                },
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                onClick = UnitAction8
            )
            // External decoders receive keys already truncated to Short, so only the low 16 bits
            // of each XOR chain reach them.
            SelectableListItem(
                text = StringDecoder.decodeLabel("", (MaskSeed.value() xor MixSeed.value() xor 0x61B5).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                iconForwardLink = ResourceIds19.endIcon,
                onClick = EmptyUnitAction3
            )
            SelectableListItem(
                text = LabelDecoder.decode("", (MixSeed.value() xor CipherSeed.value() xor 0xB953).toShort()),
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                iconForwardLink = ResourceIds19.endIcon,
                onClick = UnitAction6
            )
            SelectableListItem(
                text = TitleDecoder.decode("", (OffsetSeed.value() xor 0xA391).toShort()),
                secondaryText = StringDecoder.decodeValue("", (ShiftSeed.value() xor MixSeed.value() xor 0x9E7C).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = EmptyCallback3
            )
            SelectableListItem(
                text = CaptionDecoder.decode("", (ShiftSeed.value() xor SaltSeed.value() xor 0x50F0).toShort()),
                secondaryText = run {
                    val offset = (ShiftSeed.value() xor 0x4605 xor OffsetSeed.value()).toShort().toInt()
                    val step = (OffsetSeed.value() xor 0x8689).toShort().toInt()
                    // Kotlin's infix xor binds looser than * and +, so this is (index * step) xor
                    // offset added to code. With step 3, offset 5 and index 2, 6 xor 5 = 3 is
                    // added.
                    decodeInline("") { code, index -> code + (index * step xor offset) }
                },
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = {}
            )
            SelectableListItem(
                text = run {
                    val offset = (SaltSeed.value() xor 0x903C).toShort().toInt()
                    val step = (SaltSeed.value() xor 0x9B38).toShort().toInt()
                    // Arithmetically this is the inverse of the previous row's transform when step
                    // and offset are equal, because the same mask is subtracted instead of added.
                    decodeInline("") { code, index -> code - (index * step xor offset) }
                },
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = {}
            )
            SelectableListItem(
                text = HintDecoder.decode("", (CipherSeed.value() xor MixSeed.value() xor 0xF37D).toShort(), (CipherSeed.value() xor 0xF696).toShort()),
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = EmptyAction8
            )
            SelectableListItem(
                text = run {
                    val key = (SaltSeed.value() xor 0xDB45 xor MaskSeed.value()).toShort().toInt()
                    // The added amount is index xor key, so it changes per position without a
                    // table lookup. With key 4 at index 1, 5 is added.
                    decodeInline("") { code, index -> code + (index xor key) }
                },
                secondaryText = CustomCurveParams.decodeText("", (MaskSeed.value() xor 0x47ED).toShort()),
                onClick = NoOpAction18
            )
            SelectableListItem(
                text = run {
                    val offset = (MaskSeed.value() xor XorSeed.value() xor 0x2B17).toShort().toInt()
                    // If MaskSeed.value() returns the same value on both calls, the seed cancels
                    // and step is just 0x1AB4 as a Short.
                    val step = (MaskSeed.value() xor 0x1AB4 xor MaskSeed.value()).toShort().toInt()
                    // offset is counted twice, so the value XOR-ed with the shift entry is 2 *
                    // offset + index * step.
                    decodeInline("") { code, index -> code + (shiftAt(index) xor (offset + offset + index * step)) }
                },
                secondaryText = run {
                    val offset = (SaltSeed.value() xor 0x9F18).toShort().toInt()
                    val bias = (MixSeed.value() xor 0xD0D9 xor SaltSeed.value()).toShort().toInt()
                    // Both offset and bias are subtracted here, unlike the add-bias variant above,
                    // so the output is code - offset - index - bias.
                    decodeInline("") { code, index -> code - (offset + index) - bias }
                },
                isActive = false,
                onClick = { ReturnUnitLambda() }
            )
            SelectableListItem(
                text = run {
                    val offset = (PadSeed.value() xor 0x6A88).toShort().toInt()
                    // As with step above, the seed cancels when PadSeed.value() is stable on both
                    // calls, which leaves bias at 0x7205 whatever the seed is.
                    val bias = (PadSeed.value() xor (PadSeed.value() xor 0x7205)).toShort().toInt()
                    // A purely additive shift: each code grows by offset + bias plus its own
                    // position, with no XOR or table involved.
                    decodeInline("") { code, index -> code + offset + index + bias }
                },
                onClick = UnitAction16
            )
            SelectableListItem(
                text = EventConsumer.decodeString("", (MaskSeed.value() xor 0x78DE).toShort()),
                isActive = false,
                onClick = {}
            )
        }
    }
    /**
     * Mirrors Content row for row. The twelve positions have the same isActive, icon,
     * startDrawable and onClick arguments, and secondary text appears on the same rows. Only the
     * sources and keys differ.
     */
    @Composable
    @JvmStatic
    fun SecondaryContent() {
        androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment = androidx.compose.ui.Alignment.Start) {
            SelectableListItem(
                text = CustomCurveParams.decodeText("", (XorSeed.value() xor 0x2BE2).toShort()),
                secondaryText = ResultMapper6.decodeLiteral("", (XorSeed.value() xor MaskSeed.value() xor 0x0B74).toShort(), (XorSeed.value() xor MaskSeed.value() xor 0x4590).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                onClick = UnitSupplier
            )
            SelectableListItem(
                text = FingerprintAuthHelper.decodeText("", (SaltSeed.value() xor 0xFC7A).toShort(), (SaltSeed.value() xor 0xC891).toShort()),
                secondaryText = StringDecoder.decodeText("", (SaltSeed.value() xor 0x81D2).toShort(), (SaltSeed.value() xor 0x9252).toShort()),
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                onClick = UnitAction8
            )
            SelectableListItem(
                text = EventConsumer.decodeString("", (MaskSeed.value() xor MixSeed.value() xor 0x7E61).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                iconForwardLink = ResourceIds19.endIcon,
                onClick = EmptyUnitAction3
            )
            SelectableListItem(
                text = run {
                    val offset = (PadSeed.value() xor 0x0BB1).toShort().toInt()
                    // offset depends only on PadSeed, but the shift-table entry still varies with
                    // index, so the mask differs per point.
                    decodeInline("") { code, index -> code - (shiftAt(index) xor (offset + index)) }
                },
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                iconForwardLink = ResourceIds19.endIcon,
                onClick = UnitAction6
            )
            SelectableListItem(
                text = StringDecoder.decodeString("", (XorSeed.value() xor 0x2C44).toShort()),
                secondaryText = MessagingRunnable.decode("", (MaskSeed.value() xor 0x6ABD).toShort(), (MaskSeed.value() xor (MaskSeed.value() xor 0x5FE2)).toShort()),
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = EmptyCallback3
            )
            SelectableListItem(
                text = run {
                    val offset = (MaskSeed.value() xor 0x7C16).toShort().toInt()
                    val bias = (MaskSeed.value() xor 0x6A48).toShort().toInt()
                    decodeInline("") { code, index -> code - (offset + index) + bias }
                },
                secondaryText = run {
                    val key = (OffsetSeed.value() xor MaskSeed.value() xor 0xDF0F).toShort().toInt()
                    // key is doubled, so the amount subtracted from each code is 2 * key + index.
                    decodeInline("") { code, index -> code - (key + key + index) }
                },
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = {}
            )
            SelectableListItem(
                text = run {
                    val key = (ShiftSeed.value() xor SaltSeed.value() xor 0x685E).toShort().toInt()
                    decodeInline("") { code, index -> code + (shiftAt(index) xor (key + key + index)) }
                },
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = {}
            )
            SelectableListItem(
                text = run {
                    val key = (MixSeed.value() xor 0x5AE0).toShort().toInt()
                    // The mask is key xor index rather than key + index. With key 6 at index 3
                    // this subtracts 5, where the next row's pattern would subtract 9.
                    decodeInline("") { code, index -> code - (key xor index) }
                },
                isActive = false,
                drawableRes = ResourceIds19.badgeIcon,
                startDrawable = false,
                onClick = EmptyAction8
            )
            SelectableListItem(
                text = run {
                    val key = (MaskSeed.value() xor 0x2501).toShort().toInt()
                    decodeInline("") { code, index -> code - (key + index) }
                },
                secondaryText = run {
                    val key = (MaskSeed.value() xor 0x4E57).toShort().toInt()
                    // Addition commutes, so this equals code + key + index. It is the additive
                    // counterpart of the text transform just above.
                    decodeInline("") { code, index -> key + index + code }
                },
                onClick = NoOpAction18
            )
            SelectableListItem(
                text = run {
                    val offset = (CipherSeed.value() xor 0xBDB5).toShort().toInt()
                    val step = (CipherSeed.value() xor 0xC033).toShort().toInt()
                    decodeInline("") { code, index -> code + (index * step xor offset) }
                },
                secondaryText = run {
                    val offset = (PadSeed.value() xor 0x6FBF).toShort().toInt()
                    val step = (PadSeed.value() xor 0x1A9B).toShort().toInt()
                    // Subtracts the same kind of mask that the text on this row adds, each built
                    // from its own seed and constants.
                    decodeInline("") { code, index -> code - (index * step xor offset) }
                },
                isActive = false,
                onClick = { ReturnUnitLambda() }
            )
            SelectableListItem(
                text = HintDecoder.decode("", (CipherSeed.value() xor PadSeed.value() xor 0x8BB8).toShort(), (CipherSeed.value() xor 0xDE7F).toShort()),
                onClick = UnitAction16
            )
            SelectableListItem(
                text = run {
                    val key = (SaltSeed.value() xor 0xEFCC).toShort().toInt()
                    // Adds key xor index to each code, the additive twin of the mask used three
                    // rows earlier.
                    decodeInline("") { code, index -> code + (key xor index) }
                },
                isActive = false,
                onClick = {}
            )
        }
    }

    // Entry of the shared shift table for the given character position.
    private fun shiftAt(index: Int): Int = CipherTable.shifts[index % CipherTable.shifts.size].toInt()

    // Decodes the source code point by code point, mapping each code through the given transform.
    private inline fun decodeInline(source: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by the source's UTF-16 length. The loop may fill fewer slots, and
        // only the first index entries reach the result.
        val codes = IntArray(source.length)
        val cursor = CodePointCursor(source)
        // index is both the write slot and the position passed to transform, so every mask that
        // uses it varies along the string.
        var index = 0
        while (cursor.hasNext()) {
            val point = cursor.next()
            // A codec is looked up separately for each point. The transform sees codec.toCode's
            // value, and fromCode turns the transformed value back into the stored element.
            val codec = CharCodec.of(point)
            codes[index] = codec.fromCode(transform(codec.toCode(point), index))
            index++
        }
        // Java's String(int[], offset, count) constructor reads the entries as Unicode code
        // points. It throws IllegalArgumentException if any transformed value is not a valid code
        // point.
        return String(codes, 0, index)
    }
}
