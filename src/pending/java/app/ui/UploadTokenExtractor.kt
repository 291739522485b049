/*
 * Returns a token taken from one header of an upload request. It rebuilds the header name by
 * shifting code points, reads that header's last value, rebuilds a regex the same way and returns
 * the regex's first capture group. A missing header, a failed match or an absent group each ends
 * in UploadRequestException.
 */
package app.ui

class UploadTokenExtractor(private val requestHolder: ContentEncoder) : () -> String {
    override fun invoke(): String {
        // Decode the header name
        val headerKey = SecureRandomSource3.nextInt() xor 0xbd042906.toInt()
        // Narrowing to Short keeps only the low 16 bits of the mixed key, and that value is the
        // base shift.
        val headerShift = (headerKey xor SecureRandomSource3.nextInt()).toShort()
        val headerCodePoints = IntArray("".length)
        val headerIterator = CodePointIterator("")
        var headerLength = 0
        while (headerIterator.hasNext()) {
            val codePoint = headerIterator.nextCodePoint()
            val mapper = CharMapper.forCodePoint(codePoint)
            // Each code point moves back within its CharMapper's range by the base shift plus its
            // position; for example, position 2 with shift 5 moves back 7.
            headerCodePoints[headerLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (headerShift + headerLength))
            headerLength++
        }
        val target = String(headerCodePoints, 0, headerLength)
        // When the header appears more than once, only its last value is used.
        return requestHolder.request.get(target)
            .lastOrNull()
            ?.let { header ->
                // Decode the pattern that extracts the token from the header
                val patternKey = SecureRandomSource3.nextInt() xor 0xbd0424d0.toInt()
                val patternShift = (SeedMixer.getCachedInt() xor patternKey).toShort()
                val patternCodePoints = IntArray("".length)
                val patternIterator = CodePointIterator("")
                var patternLength = 0
                while (patternIterator.hasNext()) {
                    val codePoint = patternIterator.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    // The shift is added here, the opposite direction from the header-name loop.
                    patternCodePoints[patternLength] = mapper.fromIndex((patternShift + patternLength) + mapper.toIndex(codePoint))
                    patternLength++
                }
                // Group 1 holds the token. A match without that group yields null, which leads to
                // the exception.
                String(patternCodePoints, 0, patternLength)
                    .toRegex()
                    .find(header)
                    ?.groupValues
                    ?.getOrNull(1)
                    ?.let { token -> token.trim(*charArrayOf()) }
            } ?: throw UploadRequestException(requestHolder.request)
    }
}
