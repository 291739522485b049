/*
 * Static helpers that build an HttpRequest through a RouteFactory, one from a URL string and one
 * from a PathHolder. Callers pass a bitmask and a marker. A null marker is the only path that
 * returns: the mask decides whether the given headers or null reach the factory. A non-null marker
 * instead builds a message from a stored text shifted by a seed-derived key and throws
 * UnsupportedOperationException.
 */
package app.ui

object PhotoTanRequests {
    @JvmStatic
    fun loadDetailsById(
        factory: RouteFactory,
        method: HttpMethod,
        url: String,
        headers: List<*>?,
        mask: Int,
        marker: Any?,
    ): HttpRequest {
        // For example, mask 6 has the 4 bit set and passes null, while mask 2 passes the headers
        // unchanged.
        if (marker == null) {
            // Bit 4 of the mask selects the default (null) for the headers.
            return factory.createScreenForUrl(method, url, if ((mask and 4) != 0) null else headers)
        }
        // toShort keeps only the low 16 bits, sign-extended, so the key can be negative.
        val key = ((MaskSeed.value() xor 0x8f7a873d.toInt()) xor KeySeed.value()).toShort()
        // Decodes the stored message before failing.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            // Each code point is lowered by key plus its position; with key 3, the code at index 2
            // drops by 5.
            codes[index] = codec.fromValue(codec.toValue(code) - (key + index))
            index++
        }
        throw UnsupportedOperationException(String(codes, 0, index))
    }

    @JvmStatic
    fun loadDetails(
        factory: RouteFactory,
        method: HttpMethod,
        path: PathHolder,
        headers: List<*>?,
        mask: Int,
        marker: Any?,
    ): HttpRequest {
        if (marker == null) {
            // Bit 4 of the mask selects the default (null) for the headers.
            return factory.createScreen(method, path, if ((mask and 4) != 0) null else headers)
        }
        val key = (SaltSeed.value() xor (0x1a4e7541 xor 0x2f54f0d3 xor 0x351ac3a3)).toShort()
        // Decodes the stored message before failing.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val code = reader.nextCode()
            val codec = GlyphCodec.forCode(code)
            // Unlike loadDetailsById, the shift here is key xor index; with key 3, index 1 gives a
            // shift of 2.
            codes[index] = codec.fromValue(codec.toValue(code) - (key.toInt() xor index))
            index++
        }
        throw UnsupportedOperationException(String(codes, 0, index))
    }
}
