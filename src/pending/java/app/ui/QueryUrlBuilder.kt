/*
 * Appends URL-encoded query parameters to a URL, and also serves as a function that wraps a
 * subject transform in TransformWrapper. appendParameters calls encodeParameters first. It then
 * chooses a separator by whether a computed marker character already appears in the URL, and joins
 * URL, separator and query into a new URL.
 */
package app.ui

import java.net.URL
import java.net.URLEncoder

object QueryUrlBuilder : (Function1<TransformSubject, TransformSubject>) -> Function1<TransformSubject, TransformSubject> {

    override fun invoke(function: (TransformSubject) -> TransformSubject): (TransformSubject) -> TransformSubject =
        TransformWrapper(function)

    /**
     * Appends the encoded parameters to the query part of [url].
     */
    fun appendParameters(url: URL, parameters: List<Pair<String, Any?>>): URL {
        val query = encodeParameters(parameters)
        // If every value is null or the list is empty, the same URL instance comes back with no
        // separator.
        if (query.isEmpty()) {
            return url
        }
        val seed = EpsilonSeed.value()
        // The 32-bit result is narrowed to a char, so only its low 16 bits form the marker.
        val marker = ((seed or 0xfaf7fd1d.toInt()) and (seed.inv() or (-84411107).inv())).toChar()
        val separator: String
        if (url.toExternalForm().contains(marker)) {
            // With the marker present, a non-empty existing query gets a separator from
            // TwoKeyDecoder, and an empty one gets none.
            if (url.query.isNotEmpty()) {
                val first = (0x3cee9f0e or 0xc31141cb.toInt()) and (1022271246.inv() or (-1022279221).inv())
                val second = BetaSeed.value() xor
                    ((0x1c41a604 or 0xa145ddbd.toInt()) and (474064388.inv() or (-1589256771).inv()))
                val deltaSeed = DeltaSeed.value()
                separator = TwoKeyDecoder.decode(
                    "",
                    ((deltaSeed or first) and (deltaSeed.inv() or first.inv())).toShort(),
                    (DeltaSeed.value() xor second).toShort()
                )
            } else {
                separator = ""
            }
        } else {
            // Without the marker, each code point's index is shifted down by twice the key plus
            // its position.
            val key = (EpsilonSeed.value() xor
                (((-555269337).inv() and 0x21189001) or (555257857.inv() and 0xdee74327.toInt()))).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = GlyphCodec.of(codePoint)
                val index = codec.toIndex(codePoint)
                codes[length] = codec.fromIndex(index - (key + key + length))
                length++
            }
            separator = String(codes, 0, length)
        }
        // The URL constructor reparses the joined text and throws MalformedURLException if it is
        // invalid.
        return URL(url.toExternalForm() + separator + query)
    }

    /**
     * Encodes the non-null parameters; iterable and array values are expanded into one entry per element.
     */
    @Suppress("UNCHECKED_CAST")
    fun encodeParameters(parameters: List<Pair<String, Any?>>): String {
        return parameters
            .filter { it.second != null }
            .flatMap { (key, value) ->
                val values = (value as? Iterable<*>)?.toList() ?: (value as? Array<*>)?.toList()
                val etaSeed = EtaSeed.value()
                val charsetMask = ((-1069834479).inv() and 0x7ed24444) or (2127709252.inv() and 0xc03b9f11.toInt())
                val charset = TextDecoder.decode(
                    "",
                    (DeltaSeed.value() xor ((etaSeed or charsetMask) and (etaSeed.inv() or charsetMask.inv()))).toShort()
                )
                if (values != null) {
                    val suffixMask = (176439641.inv() and 0x3c2c86c1) or (1009551041.inv() and 0xa844159)
                    // The suffix is appended after encoding, so it is not escaped. For example,
                    // key ids with values [1, 2] yields two pairs that share the suffixed key.
                    val arrayKey = URLEncoder.encode(key, charset) + PhraseDecoder.decode(
                        "",
                        (BetaSeed.value() xor
                            (((-917038921).inv() and suffixMask) or (suffixMask.inv() and 0xc95718b7.toInt()))).toShort()
                    )
                    values.map { arrayKey to URLEncoder.encode(it.toString(), charset) }
                } else {
                    // A single value uses toString, so numbers and booleans encode as their text.
                    listOf(URLEncoder.encode(key, charset) to URLEncoder.encode(value.toString(), charset))
                }
            }
            .joinToString(
                separator = run {
                    val mask = (1630220931.inv() and 0x78e7c324) or (2028454692.inv() and 0x612b3283)
                    TokenDecoder.decode(
                        "",
                        (EtaSeed.value() xor ((432862488.inv() and mask) or (mask.inv() and 0x19ccf518))).toShort()
                    )
                },
                transform = ParameterPairFormatter.INSTANCE as (Pair<String, String>) -> CharSequence
            )
    }
}
