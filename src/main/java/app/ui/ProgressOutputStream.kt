/*
 * Wraps an OutputStream and reports the running byte total to onProgress after each array write.
 */
package app.ui

import java.io.FilterOutputStream
import java.io.OutputStream

class ProgressOutputStream(
    outputStream: OutputStream,
    val onProgress: (Long) -> Unit,
) : FilterOutputStream(outputStream) {

    var bytesWritten = 0L

    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        out.write(buffer, offset, length)
        // The count is added only after the underlying write returns, so a write that throws is
        // not counted.
        bytesWritten += length.toLong()
        onProgress(bytesWritten)
    }
}
