/*
 * Holds a navigation target, which defaults to NoneState2.instance, and a path, which defaults to
 * an empty string. toString builds its text by placing target and path between three decoded
 * pieces. Each decoder key comes from a seed source XORed with a constant and cut to a Short.
 */
package app.ui

data class Destination(val target: NavConstants2 = NoneState2.instance, val path: String = "") {
    override fun toString(): String {
        val decoded0 = StringDecoderB.decodeString("", (RandomSource.getSeedInt() xor 0xFFFF8B03.toInt()).toShort())
        val mask1 = SaltSource.getSeedInt() xor 0xBD042CA1.toInt()
        val decoded1 = DecoderA.decodeString(
            "",
            (KeySource.getSeedInt() xor mask1).toShort(),
            (KeySource.getSeedInt() xor 0xFFFF952A.toInt()).toShort()
        )
        val mask2 = RandomSource.getSeedInt() xor 0x2596743E
        val mask3 = SaltSource.getSeedInt() xor 0xBD040E1B.toInt()
        val decoded2 = PairDecoder.decodeString(
            "",
            (MaskSource.getSeedInt() xor mask2).toShort(),
            (MaskSource.getSeedInt() xor mask3).toShort()
        )
        // The fixed order is decoded0, target, decoded1, path, decoded2. Reordering the appends
        // would move the field values relative to the decoded separators.
        return StringBuilder(decoded0).append(this.target).append(decoded1).append(this.path).append(decoded2).toString()
    }
}
