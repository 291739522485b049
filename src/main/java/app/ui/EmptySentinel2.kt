/*
 * Singleton BaseConfig built with a null argument; it equals any EmptySentinel2 and has a fixed
 * hash code.
 */
package app.ui

object EmptySentinel2 : BaseConfig(null) {
    const val NONE = 0
    override fun equals(other: Any?): Boolean {
        return this === other || other is EmptySentinel2
    }

    /**
     * The hash is a constant XOR of two literals, which keeps it consistent with equals for the
     * single instance.
     */
    override fun hashCode(): Int {
        return 0x29502b30 xor 0x6042d843
    }

    /**
     * The text comes from BarcodeDecoder, keyed by the next PseudoRandom value mixed with a
     * constant mask.
     */
    override fun toString(): String {
        val mask = 0x55b546ed xor 0x404ea36d xor 0xea045453.toInt()
        val key = BarcodeDecoder.decodeString("", (PseudoRandom.nextInt() xor mask).toShort())
        return key
    }
}
