/*
 * Abstract readable resource: subclasses supply a name, a MIME type, a nullable size and an
 * InputStream opener, while the companion builds two strings once, at class load, from
 * seed-derived keys.
 */
package app.ui

import java.io.FileNotFoundException
import java.io.InputStream

public abstract class StreamSource {
    public abstract val size: Long?
    public abstract val name: String

    @Throws(FileNotFoundException::class)
    public abstract fun openStream(): InputStream
    public abstract val mimeType: String

    public companion object {
        // Decoded at class load with a key that depends on the runtime seed.
        @JvmField
        public val DEFAULT_INSTANCE: String = run {
            val first = (SeedSource.current() xor -0x3c31).toShort()
            val second = (SeedSource.current() xor -0x7716).toShort()
            val encoded = ""
            // Sized in UTF-16 units, never fewer than the code points read, so the final String
            // keeps only the first index slots that were filled.
            val decoded = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val offset = mapper.toOffset(codePoint)
                decoded[index] = mapper.fromOffset(first + index + offset + second)
                index++
            }
            String(decoded, 0, index)
        }

        @JvmField
        public val LABEL_TEXT: String = run {
            // Two separate getIntSeed reads and a constant are xored, then truncated to Short to
            // form the decode key.
            val mask = SeedGenerator2.getIntSeed() xor 0x234e0c59
            val seed = SeedGenerator2.getIntSeed()
            TextDecoder.decode("", (mask xor seed).toShort())
        }
    }
}
