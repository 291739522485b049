/*
 * Builds a 64-bit value from eight bytes of the table returned by ByteTableHolder.byteTable().
 * Three of the byte indices are computed from values that SecureRandomSource, SecureRandomSource3
 * and SeedState return at call time.
 */
package app.ui

import java.lang.Byte as ByteValues

object ByteMixer {
    // Packs eight table bytes, most significant first, into a long.
    @JvmStatic
    fun mixBytes(): Long {
        val table = ByteTableHolder.byteTable()
        // Each byte passes through toUnsignedInt, so a negative byte becomes 0..255. A
        // sign-extended value would set bits in every higher slot.
        val i0 = ByteValues.toUnsignedInt(table[0x2a8a7f00 xor 0x2a8a7f72]).toLong() shl 56
        val seed1 = SecureRandomSource.getSeedInt()
        // Every term fills its own 8-bit slot with a value below 256, so the additions never carry
        // and the sum equals a bitwise OR of the slots.
        val h0 = i0 + (ByteValues.toUnsignedInt(table[(-630592997).inv() and seed1 or (seed1.inv() and 0xda69ea1b.toInt())]).toLong() shl 48)
        val r1 = h0 + (ByteValues.toUnsignedInt(table[SecureRandomSource3.nextInt2() xor ((-1301723812).inv() and 0x3d139f0e or (1024696078.inv() and 0xb269455c.toInt()))]).toLong() shl 40)
        val h1 = r1 + (ByteValues.toUnsignedInt(table[((0x110816f or 0x6dfad128) and (17858927.inv() or 1845154088.inv())) xor 0x6cea503f]).toLong() shl 32)
        val seed2 = SeedState.getStateKey()
        val r2 = h1 + (ByteValues.toUnsignedInt(table[254635710.inv() and seed2 or (seed2.inv() and 0xf2d6ebe)]).toLong() shl 24)
        val mask1 = 0x3dbe61dd xor 0x6c6d6926
        val i1 = r2 + (ByteValues.toUnsignedInt(table[(mask1 or 0x51d30887) and (mask1.inv() or 1372784775.inv())]).toLong() shl 16)
        val mask2 = (0x1ac593bb or 0x2e7da1d3) and (449156027.inv() or 779985363.inv())
        val h2 = i1 + (ByteValues.toUnsignedInt(table[884486678.inv() and mask2 or (mask2.inv() and 0x34b83216)]).toLong() shl 8)
        val mask3 = 0x449397e5 xor 0x658832ad
        return h2 + ByteValues.toUnsignedInt(table[555460040.inv() and mask3 or (mask3.inv() and 0x211ba5c8)])
    }
}
