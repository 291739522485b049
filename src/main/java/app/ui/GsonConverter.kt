/*
 * Parses a response body, string, stream or byte array into the type given by ResponseTypeToken,
 * funnelling every input through a Reader to Gson; the companion adds a code-point shift decoder.
 */
package app.ui

import com.google.gson.Gson
import java.io.InputStream
import java.io.Reader

class GsonConverter : ResponseParser2<Any> {
    override fun resolve(context: HttpResponseData): Any {
        return parseStream(context.body().toStream())
    }

    override fun parseString(data: String): Any {
        return parseReader(data.reader())
    }

    override fun parseStream(stream: InputStream): Any {
        return parseReader(stream.reader())
    }

    override fun parseBytes(bytes: ByteArray): Any {
        return parseReader(bytes.inputStream().reader())
    }

    override fun parseReader(reader: Reader): Any {
        // A new Gson instance is built on each call.
        return Gson().fromJson(reader, ResponseTypeToken().type)
    }

    companion object {
        @JvmStatic fun decodeString(vararg args: Any?): String = ""
        // Decodes an encoded string by shifting each code point by the key plus its position
        @JvmStatic
        fun decode(encoded: String, key: Short): String {
            val codePoints = IntArray(encoded.length)
            val reader = CodePointReader(encoded)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.toIndex(codePoint)
                // Each position adds its index to the key, so with key 3 the first code point
                // shifts by 3 and the second by 4.
                val shift = key + index
                codePoints[index] = mapper.fromIndex(shift + value)
                index++
            }
            // Only the filled prefix is used, because a code point taking two chars leaves the
            // array longer than the count of code points.
            return String(codePoints, 0, index)
        }
    }
}
