/*
 * Wraps a byte array with an offset and a length, and gives it equality, hashing and a text form.
 * equals and hashCode both use all three fields. toString decodes four labels with runtime keys
 * and places them between the array contents, the offset and the length.
 */
package app.ui

class ByteSlice(val data: ByteArray, val offset: Int, val length: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ByteSlice) return false
        // Arrays compare by identity with !=, so two slices match only when they share the same
        // array instance, not when they merely hold equal bytes.
        if (data != other.data) return false
        if (offset != other.offset) return false
        if (length != other.length) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the content hash, offset and length with multiplier 31, wrapping on overflow.
        // For content hash h, offset 2 and length 3 the result is (31*h + 2)*31 + 3.
        var result = data.contentHashCode()
        result = 31 * result + offset
        result = 31 * result + length
        return result
    }

    override fun toString(): String {
        val dataText = data.contentToString()

        // Each label below is decoded from an encoded literal using runtime keys.
        val saltKey = KeySalt.get()
        // (k or C) and (k.inv() or C.inv()) equals k xor C, so this is the salt key xored with a
        // constant.
        val prefixMask = (saltKey or 0x508052a) and (saltKey.inv() or 84411690.inv())
        val prefixConst = (0x12c23c7f or 0x3b78a388) and (314719359.inv() or 997761928.inv())
        // Only the low 16 bits survive toShort, so the shift and base act as signed 16-bit
        // offsets.
        val prefixShift = (prefixMask xor KeySource.get()).toShort()
        val prefixBase = (KeySource.get() xor
                (((-700115888).inv() and prefixConst) or (prefixConst.inv() and 0xd6451450.toInt()))).toShort()
        // The buffer is sized to the literal's char count, and each code point takes at least one
        // char, so the buffer cannot overflow.
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is decoded, offset by the shift plus its position minus the base,
            // and re-encoded by the codec chosen for that code point.
            prefixChars[prefixIndex] = codec.encode(prefixShift + prefixIndex + codec.decode(codePoint) - prefixBase)
            prefixIndex++
        }
        val prefix = String(prefixChars, 0, prefixIndex)

        val offsetKey = KeyOffset.get()
        val firstMask = (offsetKey or 0x41166e31) and (offsetKey.inv() or 1091989041.inv())
        val firstShift = (KeyMask.get() xor firstMask).toShort()
        val firstChars = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstIndex = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Here the position is xored into the shift instead of added, so the offset changes
            // from one character to the next.
            firstChars[firstIndex] = codec.encode((firstShift.toInt() xor firstIndex) + codec.decode(codePoint))
            firstIndex++
        }
        val firstSeparator = String(firstChars, 0, firstIndex)

        val secondConst = ((31563923.inv() and 0x75a0adc6) or (1973464518.inv() and 0x1e1a093)) xor 0x74410fe1
        val secondShift = (KeyOffset.get() xor secondConst).toShort()
        val secondChars = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondIndex = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            secondChars[secondIndex] =
                codec.encode(secondShift + secondShift + secondShift + secondIndex + codec.decode(codePoint))
            secondIndex++
        }
        val secondSeparator = String(secondChars, 0, secondIndex)

        val suffixConst = ((1885060088.inv() and 0x4bbe04c7) or (1270744263.inv() and 0x705bbbf8)) xor
                0xc41a4d3f.toInt()
        val maskKey = KeyMask.get()
        val suffixMask = ((-592341636).inv() and maskKey) or (maskKey.inv() and 0xdcb1957c.toInt())
        val suffixBase = (suffixConst xor KeySource.get()).toShort()
        val suffixStride = (KeySource.get() xor suffixMask).toShort()
        val suffixChars = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // KeyTable is cycled by position modulo its size, so a label of any length reuses
            // table entries from the start.
            val tableValue = KeyTable.values[suffixIndex % KeyTable.values.size]
            val mixed = tableValue.toInt() xor (suffixBase + suffixBase + suffixIndex * suffixStride)
            suffixChars[suffixIndex] = codec.encode(mixed + codec.decode(codePoint))
            suffixIndex++
        }
        val suffix = String(suffixChars, 0, suffixIndex)

        return "$prefix$dataText$firstSeparator$offset$secondSeparator$length$suffix"
    }
}
