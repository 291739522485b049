/*
 * Reads a shared object out of a static field through reflection. The class name and the field
 * name are both decoded at runtime from seeded keys.
 */
package app.ui

import java.lang.reflect.Field

class ReflectiveFieldLoader {

    companion object {

        // Reads a static field of a class whose names are decoded at runtime; null if anything fails.
        @JvmStatic
        fun loadSharedInstance(): SharedInstance? {
            val mask = (0x1c8e31c3 xor 0x2a36a576) xor 0x36b8c517
            val mixerSeed = SeedMixer.getCachedInt()
            val key = (RandomSource2.nextIntSeeded() xor mask).toShort()
            // Key and shift come from consecutive RandomSource2 draws taken in this order, and
            // shift is subtracted from every code point.
            val shift = (RandomSource2.nextIntSeeded() xor (mixerSeed xor 0x78b7086e)).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = Codec.forIndex(ch)
                codePoints[index] = codec.offset(key + index + codec.width(ch) - shift)
                index++
            }
            val className = String(codePoints, 0, index)
            val fieldName = MessagingRunnable.decodeWithKey("", (SecureRandomSource.getSeedInt() xor ((0x4affbe4a xor 0x6675b916) xor 0xd37594bb.toInt())).toShort())
            var instance: Any? = null
            try {
                val cls = Class.forName(className)
                val field: Field = if (0 != 0) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
                // Making the field accessible allows non-public fields to be read.
                field.isAccessible = true
                // Passing null reads a static field, and any failure inside the try leaves
                // instance null.
                instance = field.get(null)
            } catch (_: Throwable) {
            }
            // The cast sits outside the try, so a non-null value of another type throws
            // ClassCastException.
            return instance as SharedInstance?
        }
    }
}
