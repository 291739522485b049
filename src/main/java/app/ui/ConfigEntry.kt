/*
 * Holds an enabled flag, a NoticeBanner and a name as a data class. call exposes each property,
 * equals, hashCode and toString through branches chosen by remainder. toString builds its text by
 * placing four runtime-decoded labels around the three property values, and each label derives its
 * own shift keys from the seed sources.
 */
package app.ui

data class ConfigEntry(@JvmField val enabled: Boolean, @JvmField val value: NoticeBanner, @JvmField val name: String) {

    // Runs the member picked by the index, reduced by a runtime key
    fun call(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        1 -> enabled
        2 -> value
        3 -> name
        // Only the first extra argument is compared, so taking this branch with no extra argument
        // throws ArrayIndexOutOfBoundsException.
        1543 -> equals(os[0])
        3838 -> hashCode()
        7145 -> toString()
        else -> null
    }

    // The label texts are decoded at runtime
    override fun toString(): String {
        val mask1 = MaskSeed.seedInt() xor (0x7e4eb433 xor 0x6f9ae9d)
        val key1 = (mask1 xor SaltSeed.seedInt()).toShort()
        val codes1 = IntArray("".length)
        val reader1 = CodePointReader("")
        var n1 = 0
        while (reader1.hasNext()) {
            val cp = reader1.next()
            val codec = GlyphCodec.forCodePoint(cp)
            // The key is counted three times and the position is added, so the shift grows by one
            // for each code point.
            codes1[n1] = codec.fromIndex(codec.toIndex(cp) - (key1 + key1 + key1 + n1))
            n1++
        }
        val builder = StringBuilder(String(codes1, 0, n1)).append(enabled)

        val mask3 = 0x1e7a3e4a xor 0x69e5db44 xor 0x779fa23b
        val mask4 = SaltSeed.seedInt() xor (0x2a0d8363 xor 0x6b1bf6c5)
        val key3 = (MaskSeed.seedInt() xor mask3).toShort()
        val key4 = (MaskSeed.seedInt() xor mask4).toShort()
        val codes2 = IntArray("".length)
        val reader2 = CodePointReader("")
        var n2 = 0
        while (reader2.hasNext()) {
            val cp = reader2.next()
            val codec = GlyphCodec.forCodePoint(cp)
            // The index wraps with modulo, so a label longer than CipherTable.table reuses its
            // entries from the start.
            val tableValue = CipherTable.table[n2 % CipherTable.table.size]
            // This shift mixes a table entry with key4 scaled by the position plus key3, rather
            // than the plain linear shifts the other labels use.
            codes2[n2] = codec.fromIndex(codec.toIndex(cp) - (tableValue.toInt() xor (n2 * key4 + key3)))
            n2++
        }
        builder.append(String(codes2, 0, n2)).append(value)

        val mask5 = PadSeed.seedInt() xor 0xbd043346.toInt()
        val mask6 = 0x7ddcf778 xor 0x30e60099 xor 0xb2c51542.toInt()
        val key5 = (TweakSeed.seedInt() xor mask5).toShort()
        val key6 = (TweakSeed.seedInt() xor mask6).toShort()
        val codes3 = IntArray("".length)
        val reader3 = CodePointReader("")
        var n3 = 0
        while (reader3.hasNext()) {
            val cp = reader3.next()
            val codec = GlyphCodec.forCodePoint(cp)
            // The net shift is key6 minus key5 minus the position.
            codes3[n3] = codec.fromIndex(codec.toIndex(cp) - (key5 + n3) + key6)
            n3++
        }
        builder.append(String(codes3, 0, n3)).append(name)

        val key7 = (OffsetSeed.seedInt() xor (0x3d5e465d xor 0x3d5e1fc8)).toShort()
        val codes4 = IntArray("".length)
        val reader4 = CodePointReader("")
        var n4 = 0
        while (reader4.hasNext()) {
            val cp = reader4.next()
            val codec = GlyphCodec.forCodePoint(cp)
            // The shift is key7 doubled plus the position.
            codes4[n4] = codec.fromIndex(codec.toIndex(cp) - (key7 + key7 + n4))
            n4++
        }
        // The final text runs label, enabled, label, value, label, name, label, in that order.
        return builder.append(String(codes4, 0, n4)).toString()
    }
}
