/*
 * Holds mutable shared numeric settings and one routine that conditionally updates
 * SequenceHolder.counter and advances an offset. The routine reads Defaults15.scale, compares its
 * cosine against a threshold derived from SeedGenerator2. Only when that comparison holds and the
 * scale is zero does it touch the other objects.
 */
package app.ui

class TrigConstants {

    companion object {
        @JvmField
        var flag: Byte = 0x01.toByte()

        @JvmField
        var padding: Int = 0x0c

        @JvmField
        var limit: Int = 0x18

        @JvmField
        var offset: Double = 0.0

        /**
         * The scale argument is not read. The outer check compares cos(current) with a double
         * built from the bits of the seed-based long. The inner check re-reads Defaults15.scale,
         * where min of a value with itself is that value, so it passes only at 0.0f. In that case
         * cos(0) is 1.0, so counter becomes the seeded double truncated toward zero. For example,
         * 2.7 gives 2 and -2.7 gives -2.
         */
        @JvmStatic
        fun adjustAngle(scale: Float) {
            val current = Defaults15.scale
            if (kotlin.math.cos(current.toDouble())
                    < java.lang.Double.longBitsToDouble(
                        SeedGenerator2.getSeed() xor (0x16c43af3eefc7c98L xor 0xd24f5c0acdb230a2uL.toLong()),
                    )
                ) {
                if (kotlin.math.min(Defaults15.scale, Defaults15.scale) == 0.0f) {
                    SequenceHolder.counter =
                        (kotlin.math.cos(current.toDouble()) * java.lang.Double.longBitsToDouble(
                            RandomSource2.nextLongSeeded() xor 0xb33088b441161f7auL.toLong(),
                        )).toFloat().toInt()
                    NavDirectionsWrapper.advanceOffset(current)
                }
            }
        }
    }
}
