/*
 * Passes reads through to the wrapped stream and reports the running byte count after each array
 * read. The count saved at mark lets reset rewind it along with the stream.
 */
package app.ui

import java.io.FilterInputStream
import java.io.InputStream

class ProgressInputStream(
    inputStream: InputStream,
    val onProgress: (bytesRead: Long) -> Unit,
) : FilterInputStream(inputStream) {

    var bytesRead: Long = 0L
    var markPosition: Long = -1L

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        val count = super.read(b, off, len)
        // At end of stream read returns -1; maxOf keeps the total unchanged, yet onProgress still
        // fires.
        bytesRead += maxOf(count, 0)
        onProgress(bytesRead)
        return count
    }

    override fun skip(n: Long): Long {
        // Skipped bytes are not added to bytesRead.
        return super.skip(n)
    }

    override fun mark(readlimit: Int) {
        super.mark(readlimit)
        // Saves the count to match the stream position remembered by mark.
        markPosition = bytesRead
    }

    override fun reset() {
        super.reset()
        bytesRead = markPosition
    }
}
