/*
 * One named upload part over an open stream; content type and disposition default from the stream,
 * name and filename.
 */
package app.ui

import java.io.InputStream

data class UploadPart(
    val inputStream: InputStream,
    val name: String,
    val filename: String? = null,
    override val contentLength: Long? = null,
    override val contentType: String = ContentTypeResolver.resolveType(inputStream),
    override val contentDisposition: String = buildString {
        append("")
        append(name)
        append("")
        /**
         * A null filename omits the filename segment.
         */
        if (filename != null) {
            append("")
            append(filename)
            append("")
        }
    }
) : StreamSource() {

    // Hands back the same stream on each call.
    override fun openStream(): InputStream = inputStream
}
