/*
 * Builds one line as p1, a separator decoded at runtime and p2, appends it with the platform line
 * separator to sb, and returns sb so calls can be chained.
 */
package app.ui

class AppendLineLambda2(val sb: StringBuilder) : (String, String) -> StringBuilder {
    @Suppress("DEPRECATION")
    override fun invoke(p1: String, p2: String): StringBuilder {
        val line = buildString {
            append(p1)
            // Separator between both parts, decoded at runtime
            val key = (KeyMask.get() xor 0x42FBF367 xor KeyShift.get()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded, reduced by its index XORed with key, and re-encoded;
                // n also counts how many characters go into the string.
                codes[n] = codec.encode(codec.decode(codePoint) - (n xor key.toInt()))
                n++
            }
            append(String(codes, 0, n))
            append(p2)
        }
        return sb.append(line).append(System.lineSeparator())
    }
}
