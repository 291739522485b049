/*
 * Represents a failed Outcome2 carrying an exception. errorOrNull returns the exception,
 * requireValue rethrows it, and equality and hashing follow the wrapped error.
 */
package app.ui

class UndeclaredWrapper<E : Exception>(@JvmField val error: E) : Outcome2<Nothing>() {
    override fun errorOrNull(): E = error

    override fun requireValue(): Nothing {
        throw error
    }

    override fun toString(): String {
        val mask = (1449355922.inv() and 0x56633395) or (1449341845.inv() and 0x56636a92)
        val seed = SeedMixer.getCachedInt()
        // (seed or mask) and (seed.inv() or mask.inv()) equals seed xor mask, and its low 16 bits
        // key the decoded prefix.
        val builder = StringBuilder(StringDecoderA.decodeString("", ((seed or mask) and (seed.inv() or mask.inv())).toShort()))
            .append(error)
        val seed2 = SeedMixer.getCachedInt()
        val suffixMask = (1564992049.inv() and 0x25f0f7cc) or (636549068.inv() and 0x5d47e231)
        // The closing character is seed2 xor suffixMask, cut to its low 16 bits.
        return builder.append(((suffixMask.inv() and seed2) or (seed2.inv() and suffixMask)).toChar()).toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is UndeclaredWrapper<*> && error == other.error
    }

    override fun hashCode(): Int = error.hashCode()
}
