/*
 * Describes a body of bytes: an optional length and media type, header lookup, an input stream, a
 * closed check, and reading it whole or writing it to a sink.
 */
package app.ui

import java.io.InputStream
import java.io.OutputStream

interface BinaryPayload {
    val contentLength: Long?
    val isEmpty: Boolean
    val mediaType: DelegatingStream?

    fun getHeader(name: String): String?
    val inputStream: InputStream
    fun isClosed(): Boolean
    fun toByteArray(): ByteArray
    fun writeTo(sink: OutputStream): Long
}
