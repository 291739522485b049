package app.ui

import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * A single named part with its content, content type and content disposition.
 */
data class Part(
        val content: String,
        val name: String,
        val filename: String? = null,
        override val contentType: String = "",
        // Built from the name and, when one is given, the filename, each closed by a quote.
        override val contentDisposition: String =
                "" + name + '"' +
                        (filename?.let {
                            "" + it + '"'
                        } ?: ""),
) : StreamSource() {
    override fun getSize() = content.toByteArray().size.toLong()
    override fun openStream(): InputStream = ByteArrayInputStream(content.toByteArray())
}
