package app.ui

import kotlin.text.Regex

class RegexHolder {
    val regex: Regex? get() = getPattern(713973) as Regex?
    fun dispatch(selector: Int, vararg arguments: Any?): Any? = getPattern(selector, *arguments)
    private fun getPattern(selector: Int, vararg arguments: Any?): Any? = when (selector % (-630601215 xor SecureRandomSource.getSeedInt())) {
        1 -> ContentLoader.PATTERN
        else -> null
    }

    companion object {
        @JvmStatic fun decodeString(vararg args: Any?): String = ""
        // fixed seed holder (Asn1Object, NamedCurves call it)
        @JvmStatic fun seed46(): Int = 0
        /**
         * Rebuilds a string code point by code point; each position is shifted
         * by its index times [step], mixed with [key].
         */
        @JvmStatic
        fun decode(encoded: String, key: Short, step: Short): String {
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.decode(codePoint)
                codePoints[count] = codec.encode(((count * step) xor key.toInt()) + value)
                count++
            }
            return String(codePoints, 0, count)
        }
    }
}
