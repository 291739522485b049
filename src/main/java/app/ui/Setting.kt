/*
 * Holds an enabled flag, a label and an owning NoticeBanner. It hand-writes componentN, equals,
 * hashCode and toString the way a data class would. This allows destructuring and value comparison
 * over all three fields.
 */
package app.ui

class Setting(val enabled: Boolean, val label: String, val owner: NoticeBanner) {
    operator fun component1(): Boolean = this.enabled
    operator fun component2(): String = this.label
    operator fun component3(): NoticeBanner = this.owner
    /**
     * Two settings are equal only when enabled, label and owner all match, with owner compared
     * through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false
        if (enabled != other.enabled) return false
        if (label != other.label) return false
        if (owner != other.owner) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal settings hash alike. Each step
     * multiplies the running result by 31 before adding the next field's hash.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + owner.hashCode()
        return result
    }

    override fun toString(): String {
        val decoded0 = DecoderB.decodeString("", (RandomSource.getSeedInt() xor 0xFFFFA491.toInt()).toShort())

        // Obfuscated text, decoded one code point at a time
        val mask1 = SecureRandomSource.nextInt() xor 0x0F2D13A9
        val key1 = (NonceSource.getSeedInt() xor mask1).toShort()
        // Sized by char count, which is at least the number of code points the loop yields.
        val codes1 = IntArray("".length)
        val iterator1 = CodePointIterator("")
        var count1 = 0
        while (iterator1.hasNext()) {
            val c = iterator1.next()
            val mapper = CharMapper.forChar(c)
            // Each code point is shifted down by key1 XOR index. With key1 = 5 at index 3, 5 xor 3
            // = 6 is subtracted.
            codes1[count1] = mapper.fromCode(mapper.toCode(c) - (key1.toInt() xor count1))
            count1++
        }
        val decoded1 = String(codes1, 0, count1)

        val decoded2 = StringDecoderB.decode("", (SecureRandomSource.nextInt() xor 0x9FA).toShort())

        val mask3 = NonceSource.getSeedInt() xor 0xBEE9EBA5.toInt()
        val key3 = (RandomSource.getSeedInt() xor mask3).toShort()
        val codes3 = IntArray("".length)
        val iterator3 = CodePointIterator("")
        var count3 = 0
        while (iterator3.hasNext()) {
            val c = iterator3.next()
            val mapper = CharMapper.forChar(c)
            // The second loop instead adds key3 plus the index, so the shift grows by one per
            // position.
            codes3[count3] = mapper.fromCode(key3 + count3 + mapper.toCode(c))
            count3++
        }
        val decoded3 = String(codes3, 0, count3)

        // The output order is decoded0, enabled, decoded1, label, decoded2, owner, decoded3.
        return StringBuilder(decoded0).append(this.enabled).append(decoded1).append(this.label).append(decoded2).append(this.owner).append(decoded3).toString()
    }
}
