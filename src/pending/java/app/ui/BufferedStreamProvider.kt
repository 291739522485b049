/*
 * Returns the progress stream as an InputStream, wrapped in a buffer of the configured size.
 */
package app.ui

import java.io.BufferedInputStream
import java.io.InputStream

internal class BufferedStreamProvider(
    private val source: ProgressInputStream,
) : () -> InputStream {
    override fun invoke(): InputStream {
        val stream: InputStream = source
        val size = DownloadConfig.settings.bufferSize
        // A stream that is already buffered is returned as-is and keeps its own buffer size.
        return if (stream is BufferedInputStream) {
            stream
        } else {
            stream.buffered(size)
        }
    }
}
