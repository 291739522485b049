/*
 * Opens a fresh input stream over the file on each call.
 */
package app.ui

import java.io.File
import java.io.FileInputStream

class OpenFileStream(private val file: File) : () -> FileInputStream {
    override fun invoke() = file.inputStream()
}
