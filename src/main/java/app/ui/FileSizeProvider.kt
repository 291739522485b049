/*
 * Returns the wrapped file's length in bytes each time it is invoked.
 */
package app.ui

import java.io.File

class FileSizeProvider(private val file: File) : Function0<Long> {

    override fun invoke(): Long = file.length()
}
