/*
 * Opens a file chosen per request method and URI for writing, and pairs it with a lazy reader. The
 * factory picks the file. The output stream opens at once, while the reader is only created by
 * OpenFileStream over the same file. `invoke` and `openOutput` build identical pairs.
 */
package app.ui

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

internal class FileOpener(private val factory: (RequestMethod, RequestUri) -> File) :
    (RequestMethod, RequestUri) -> Pair<OutputStream, () -> InputStream> {
    override fun invoke(
        method: RequestMethod,
        uri: RequestUri,
    ): Pair<OutputStream, () -> InputStream> = factory(method, uri).let { file ->
        FileOutputStream(file) to OpenFileStream(file)
    }

    @Throws(FileNotFoundException::class)
    fun openOutput(
        method: RequestMethod,
        uri: RequestUri,
    ): Pair<OutputStream, () -> InputStream> = factory(method, uri).let { file ->
        FileOutputStream(file) to OpenFileStream(file)
    }
}
