/*
 * Function object that opens a new FileInputStream on the held file at each invocation; it keeps
 * no reference, so the caller owns and closes each stream.
 */
package app.ui

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FileStreamFactory(@JvmField val file: File) : Lambda<InputStream>(0), Function0<InputStream> {
    override fun invoke(): InputStream = FileInputStream(file)
}
