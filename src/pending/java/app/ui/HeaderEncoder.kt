/*
 * Turns a payload and an optional encoding name into text. If the name matches nonAsciiPattern,
 * the payload bytes are decoded with a charset taken from that name. Otherwise the result is a
 * description made of decoded text, a part chosen by the content length, and the encoding name,
 * ending in ')'.
 */
package app.ui

import java.nio.charset.Charset
import java.util.Locale

object HeaderEncoder {
    @JvmField
    val nonAsciiPattern = Regex(EventConsumer.decodeString("", (0x13a5 xor OffsetKey.value()).toShort()))

    @JvmStatic
    fun encodeHeader(payload: BinaryPayload, encoding: String?): String {
        // A null or empty encoding is replaced by a decoded default, so enc is never null below.
        val enc = if (encoding.isNullOrEmpty()) StringDecoder.decodeString("", (SwitchKey.value() xor -0x3e6c).toShort()) else encoding
        val usesNonStandard = nonAsciiPattern.containsMatchIn(enc)

        if (usesNonStandard) {
            val charsetPattern = Regex(
                StringCipher.decodeString(
                    "",
                    (MaskKey.value() xor -0xf9a).toShort(),
                    (MaskKey.value() xor (BaseKey.value() xor 0xbd046bbc.toInt())).toShort()
                )
            )
            // Tokens are uppercased and trimmed before matching. The first token that
            // charsetPattern fully matches wins, and null means no token matched.
            val crImplicit = enc.uppercase(Locale.getDefault()).split(*charArrayOf()).map { it.trim() }.firstOrNull { c ->
                charsetPattern.matches(c)
            }
            // Only the text after the decoded delimiter is kept; if the delimiter is absent the
            // whole token stays, and a null token becomes an empty name.
            val suffix = crImplicit?.substringAfter(
                TokenCipher.decodeString(
                    "",
                    (SaltKey.value() xor 0x4d27).toShort()
                )
            ).orEmpty()

            return String(
                payload.toByteArray(),
                try {
                    // Unknown or malformed names, including an empty one, throw
                    // IllegalArgumentException subclasses, so decoding falls back to US-ASCII.
                    Charset.forName(suffix)
                } catch (e: IllegalArgumentException) {
                    Charsets.US_ASCII
                }
            )
        }

        // A missing length becomes -1 and takes the negative branch.
        val len = payload.getContentLength() ?: -1L
        val ratioPart = if (len == 0L) {
            // Inline string decoding, one code point at a time
            val key = (BaseKey.value() xor -0x51c5).toShort()
            val cursor = CodePointCursor("")
            // Code points never outnumber UTF-16 chars, so this array is large enough; count marks
            // the filled part.
            val codes = IntArray("".length)
            var count = 0
            while (cursor.hasNext()) {
                val c = cursor.nextCode()
                val codec = GlyphCodec.of(c)
                // Each code point is shifted up by key plus its position: the first by key, the
                // second by key+1.
                codes[count] = codec.encode(codec.decode(c) + (key + count))
                count++
            }
            String(codes, 0, count)
        } else if (len < 0) {
            RegexHolder.decodeString(
                "",
                ((ShiftKey.value() xor 0x78b70989) xor SaltKey.value()).toShort(),
                (SaltKey.value() xor 0x6498).toShort()
            )
        } else {
            buildString {
                // Positive lengths are written as digits, so 2048 gives "2048", followed by
                // decoded text.
                append(len)
                // Inline string decoding, one code point at a time
                val key = (OffsetKey.value() xor 0x234e70c6 xor SaltKey.value()).toShort()
                val step = (SaltKey.value() xor 0x780b).toShort()
                val cursor = CodePointCursor("")
                val codes = IntArray("".length)
                var count = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextCode()
                    val codec = GlyphCodec.of(c)
                    // The amount subtracted is position times step, xor key; at position 0 it is
                    // key alone.
                    codes[count] = codec.encode(codec.decode(c) - (count * step xor key.toInt()))
                    count++
                }
                append(String(codes, 0, count))
            }
        }

        val p1 = ProtocolHandshaker.decodeString(
            "",
            (ShiftKey.value() xor (SwitchKey.value() xor 0xda69cb61.toInt())).toShort(),
            (ShiftKey.value() xor (SwitchKey.value() xor 0xda69fed6.toInt())).toShort()
        )
        val p2 = ratioPart
        val separator = StringCipher.decodeWithKey("", (ShiftKey.value() xor 0x113a).toShort())
        val p3 = enc
        val suffixChar = ')'
        // The parts always join in this order: prefix, length part, separator, encoding name, then
        // ')'.
        return buildString {
            append(p1)
            append(p2)
            append(separator)
            append(p3)
            append(suffixChar)
        }
    }
}
