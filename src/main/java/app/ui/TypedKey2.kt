/*
 * Pairs an ActionKind with an optional string and compares and hashes keys by both fields. Its
 * text form is assembled from a prefix, a separator and a suffix, each decoded at run time from
 * seed values.
 */
package app.ui

class TypedKey2(
    val type: ActionKind,
    val value: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedKey2) return false

        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null value adds 0. For example, a type hash of 7 and a value hash of 2 give 31 * 7 + 2
        // = 219.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Decodes the leading text code point by code point with the key table.
        val prefixKey = (OffsetSeed.value() xor 0x508252d xor DispatchSeed.value()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val decoded = codec.toValue(codePoint)
            val tableKey = KeyTable.values[index % KeyTable.values.size]
            // Each code point is reduced by the table entry xored with prefixKey plus its
            // position, so the subtracted amount changes with every index.
            codes[index] = codec.fromValue(decoded - (tableKey.toInt() xor (prefixKey + index)))
            index++
        }
        val prefix = String(codes, 0, index)

        val saltKey = SaltSeed.value()
        val separator = TextDecoder.decode("", (StringSeed.value() xor (saltKey xor 0xf2d7cea)).toShort())

        val stringKey = StringSeed.value()
        val shiftKey = ShiftSeed.value() xor (0x3ec46c8f xor 0x7c3fdcdb)
        val firstKey = (MaskSeed.value() xor (stringKey xor (0x173e4b71 xor 0x34702833))).toShort()
        val suffix = PairDecoder.decode("\u000C", firstKey, (MaskSeed.value() xor shiftKey).toShort())

        // StringBuilder appends a null value as the text null.
        return StringBuilder(prefix).append(type).append(separator).append(value).append(suffix).toString()
    }
}
