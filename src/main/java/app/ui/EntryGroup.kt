/*
 * Holds a named group of article sections under a notice banner, with value equality over all
 * three fields. The name and header getters and the Any overrides each pass a fixed case number to
 * dispatch. dispatch takes the remainder modulo 0xda69ca01 xor DispatchSeed.value() and runs the
 * matching body. A remainder with no body returns null, so the non-null cast in the calling
 * accessor throws. getItems reads its field directly.
 */
package app.ui

class EntryGroup(
    @JvmField val name: String,
    @JvmField val header: NoticeBanner,
    @JvmField val items: List<ArticleSection>
) {
    fun getName(): String = this.dispatch(298873) as String
    fun getHeader(): NoticeBanner = this.dispatch(547934) as NoticeBanner

    override fun toString(): String = this.dispatch(804137) as String
    override fun hashCode(): Int = this.dispatch(477052) as Int
    override fun equals(obj: Any?): Boolean = this.dispatch(92865, obj) as Boolean

    fun dispatchCase(i: Int, vararg args: Any?): Any? {
        return this.dispatch(i, *args)
    }

    // The case number is reduced by a runtime seed before selecting the body
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        val result: Any?
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1 -> {
                result = this.name
            }

            2 -> {
                result = this.header
            }

            // Two groups are equal when they are the same instance, or when the other is an
            // EntryGroup whose name, header and items all compare equal; the chain stops at the
            // first mismatch.
            1543 -> {
                val other = args[0]
                var same = true
                if (this !== other) {
                    if (other !is EntryGroup) {
                        same = false
                    } else if (this.name != other.name) {
                        same = false
                    } else if (this.header != other.header) {
                        same = false
                    } else if (this.items != other.items) {
                        same = false
                    }
                }
                result = same
            }

            // The hash uses the 31-multiplier fold over the same three fields as equality, so
            // equal groups hash alike; for example, field hashes 1, 2 and 3 give (1*31+2)*31+3 =
            // 1026.
            3838 -> {
                result = (this.name.hashCode() * 31 + this.header.hashCode()) * 31 + this.items.hashCode()
            }

            // The string is built as a leading piece, then the name, a piece and the header, a
            // piece and the items, and a closing piece; each literal piece is computed at run time
            // from seeded keys.
            7145 -> {
                val builder = StringBuilder(
                    TextDecoder.decode("", (XorSeed.value() xor 0x234e349d xor SaltSeed.value()).toShort())
                ).append(this.name)

                // Each code point is lowered by twice headerKey plus its position. The buffer is
                // sized by the source's char count, which is never below its code point count, and
                // String(codes, 0, index) keeps only the filled part.
                val headerKey = (ShiftSeed.value() xor 0xffff8d64.toInt()).toShort().toInt()
                val headerCodes = IntArray("".length)
                val headerReader = CodePointReader("")
                var headerIndex = 0
                while (headerReader.hasNext()) {
                    val codePoint = headerReader.next()
                    val codec = CharCodec.of(codePoint)
                    headerCodes[headerIndex] =
                        codec.charOf(codec.codeOf(codePoint) - (headerKey + headerKey + headerIndex))
                    headerIndex++
                }
                val builder1 = builder.append(String(headerCodes, 0, headerIndex)).append(this.header)

                // Each code point is lowered by a KeyTable entry chosen by position modulo the
                // table size, xored with index*itemsStep + itemsBase, so both the table entry and
                // the linear term change with position.
                val itemsBase = (XorSeed.value() xor 0x1d01).toShort().toInt()
                val itemsStep = (XorSeed.value() xor 0x475c).toShort().toInt()
                val itemsCodes = IntArray("".length)
                val itemsReader = CodePointReader("")
                var itemsIndex = 0
                while (itemsReader.hasNext()) {
                    val codePoint = itemsReader.next()
                    val codec = CharCodec.of(codePoint)
                    itemsCodes[itemsIndex] = codec.charOf(
                        codec.codeOf(codePoint) -
                            (KeyTable.keys[itemsIndex % KeyTable.keys.size].toInt() xor (itemsIndex * itemsStep + itemsBase))
                    )
                    itemsIndex++
                }
                val builder2 = builder1.append(String(itemsCodes, 0, itemsIndex)).append(this.items)

                // Each code point is lowered by endBase plus its position and raised by endOffset.
                // endOffset mixes MixSeed and DispatchSeed, while endBase depends on DispatchSeed
                // alone.
                val mixKey = MixSeed.value() xor 0x7085601d
                val endBase = (DispatchSeed.value() xor 0xfffffaec.toInt()).toShort().toInt()
                val endOffset = (mixKey xor DispatchSeed.value()).toShort().toInt()
                val endCodes = IntArray("".length)
                val endReader = CodePointReader("")
                var endIndex = 0
                while (endReader.hasNext()) {
                    val codePoint = endReader.next()
                    val codec = CharCodec.of(codePoint)
                    endCodes[endIndex] = codec.charOf(codec.codeOf(codePoint) - (endBase + endIndex) + endOffset)
                    endIndex++
                }
                result = builder2.append(String(endCodes, 0, endIndex)).toString()
            }

            else -> {
                return null
            }
        }
        return result
    }

    /**
     * Unlike getName and getHeader, this getter returns the field without going through dispatch.
     */
    fun getItems(): List<ArticleSection> {
        return this.items
    }

    companion object {
        const val LIMIT: Int = 8
    }
}
