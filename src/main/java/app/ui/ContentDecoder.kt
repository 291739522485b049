/*
 * Wraps an input stream in decoders chosen by names, applied one after another. Each name is
 * trimmed, lowercased and compared with strings built by SafeString.decodeString. A match either
 * adds a gzip or inflate wrapper or leaves the stream as it is, and any other name goes to a
 * caller-supplied fallback.
 */
package app.ui

import java.io.InputStream
import java.util.zip.GZIPInputStream
import java.util.zip.InflaterInputStream

object ContentDecoder {
    /**
     * Default fallback: it returns the stream unchanged, so unrecognised names are ignored.
     */
    val IDENTITY: (InputStream, String) -> InputStream = { inStream, _ -> inStream }

    fun wrapStream(
        input: InputStream,
        name: String,
        function: (InputStream, String) -> InputStream,
    ): InputStream {
        var inStream = input
        // Matching ignores case and surrounding spaces, so " X " is compared as "x".
        val trimmedLower = name.trim().lowercase()
        when (trimmedLower) {
            SafeString.decodeString("", (-662019896).toShort()) -> {
                // leave the stream untouched
            }
            "" -> {
                // leave the stream untouched
            }
            SafeString.decodeString("", 0x7fa8056a.toShort()) -> {
                // The GZIPInputStream constructor reads the gzip header at once, so bad data fails
                // here with an IOException.
                inStream = GZIPInputStream(inStream)
            }
            SafeString.decodeString("", 989.toShort()) -> {
                // leave the stream untouched
            }
            SafeString.decodeString("", 340892372.toShort()) -> {
                inStream = InflaterInputStream(inStream)
            }
            // unknown names go to the fallback with the untrimmed name
            else -> inStream = function(inStream, name)
        }
        return inStream
    }

    fun wrapStreams(
        input: InputStream,
        names: Iterable<String>,
        function: (InputStream, String) -> InputStream = IDENTITY
    ): InputStream {
        var inStream = input
        // Each wrapper encloses the previous result, so the last name becomes the outermost: names
        // [a, b] yield b(a(input)).
        for (name in names) {
            inStream = wrapStream(inStream, name, function)
        }
        return inStream
    }
}
