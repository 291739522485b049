/*
 * Deferred opener: each invocation opens a new FileInputStream, which the caller must close.
 */
package app.ui

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FileStreamOpener(private val file: File) : Function0<InputStream> {
    override fun invoke(): InputStream = FileInputStream(file)
}
