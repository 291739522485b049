/*
 * Supplies SHA-256's round pieces as static functions on 32-bit Ints: big-endian conversion
 * between bytes and words, the two schedule sigmas, the two compression sigmas, choose, majority
 * and the 64 round constants. Rotations use Integer.rotateRight and the plain shifts use ushr, so
 * no sign bit leaks in from negative words.
 */
package app.ui

// The SHA-256 word functions and constants that Sha256Provider.sha256 calls (FIPS 180-4).

object MessageWords {
    // Big-endian 32-bit words of the (already padded) input.
    @JvmStatic fun fromBytes(input: ByteArray): IntArray =
        IntArray(input.size / 4) { i -> java.nio.ByteBuffer.wrap(input, i * 4, 4).int }
}

object ScheduleFunctions {
    @JvmStatic fun smallSigma0(x: Int): Int = Integer.rotateRight(x, 7) xor Integer.rotateRight(x, 18) xor (x ushr 3)
}

object WordFunctions {
    @JvmStatic fun smallSigma1(x: Int): Int = Integer.rotateRight(x, 17) xor Integer.rotateRight(x, 19) xor (x ushr 10)

    @JvmStatic fun toBytes(words: IntArray): ByteArray =
        java.nio.ByteBuffer.allocate(words.size * 4).apply { words.forEach { putInt(it) } }.array()
}

object CompressionFunctions {
    @JvmStatic fun bigSigma1(x: Int): Int = Integer.rotateRight(x, 6) xor Integer.rotateRight(x, 11) xor Integer.rotateRight(x, 25)
}

object RoundFunctions {
    @JvmStatic fun bigSigma0(x: Int): Int = Integer.rotateRight(x, 2) xor Integer.rotateRight(x, 13) xor Integer.rotateRight(x, 22)

    /**
     * Each bit comes from y where x has a 1 and from z where x has a 0; x=1100, y=1010, z=0110
     * gives 1000 or 0010, that is 1010.
     */
    @JvmStatic fun choose(x: Int, y: Int, z: Int): Int = (x and y) or (x.inv() and z)

    @JvmStatic fun majority(x: Int, y: Int, z: Int): Int = (x and y) xor (x and z) xor (y and z)
}

object RoundConstants {
    /**
     * Hex literals above 0x7FFFFFFF do not fit an Int, so the table is written as Longs and
     * toInt() keeps the low 32 bits: 0xb5c0fbcf becomes -1245643825, with the same bits.
     */
    @JvmField val K: IntArray = longArrayOf(
        0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
        0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
        0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
        0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
        0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
        0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
        0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
        0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2,
    ).map { it.toInt() }.toIntArray()
}
