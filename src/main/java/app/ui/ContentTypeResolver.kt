/*
 * Detects a stream's MIME type from its leading bytes and keeps a default string, decoded from
 * seed values, when detection yields nothing or is unavailable.
 */
package app.ui

import java.io.IOException
import java.io.InputStream
import java.net.URLConnection

class ContentTypeResolver {
    @Throws(IOException::class)
    fun resolveContentType(stream: InputStream): String {
        val seed = SeedProvider.getSeedInt() xor 0x70854a4d
        var contentType = ResultMapper6.decodeLiteral("", (seed xor SeedGenerator.getSeedInt()).toShort(),
            (SeedGenerator.getSeedInt() xor 0xffff9bd9.toInt()).toShort())
        // Keep the default type when detection is unavailable
        try {
            // Returns null when the leading bytes match no known signature, and an IOException
            // from reading propagates to the caller.
            val r = URLConnection.guessContentTypeFromStream(stream)
            if (r != null) {
                contentType = r
            }
        } catch (e: NoClassDefFoundError) {
        }
        return contentType
    }

    companion object {
        @JvmStatic
        fun computeMask(i: Int, l: Long): Int {
            // The shift multiplies i by 128 before the xor, so i = 1 becomes 128.
            return (i shl 7) xor (SeedState.getStateKey() xor 0xfc7acb85.toInt())
        }
    }
}
