package app.ui

import java.net.URL

/**
 * Data class: HttpResponseData
 *
 * Represents an HTTP response: URL, status code, status message,
 * header map, content length, and body payload. Provides `getHeaderValues(name)`
 * returning all values for a given header name, `toBodyBytes()` for raw body
 * access, `equals`, `hashCode`, and `toString`.
 */
data class HttpResponseData(
    val url: URL,
    val statusCode: Int = -1,
    val message: String = "",
    val headers: StringMultiMap = StringMultiMap(),
    val contentLength: Long = 0L,
    var body: BinaryPayload = DefaultBinaryPayload()
) {
    companion object

    fun getHeaderValues(name: String): Collection<String> =
        headers[name] as Collection<String>

    fun toBodyBytes(): ByteArray =
        body.toByteArray()

    override fun toString(): String = buildString {
        appendLine("" + statusCode + "" + url)
        appendLine("" + message)
        appendLine("" + contentLength)
        appendLine("" + body.getHeader(headers[""].lastOrNull()))
        appendLine("" + headers.size + "")
        headers.forEach { name, values -> appendLine("$name=$values") }
    }
}
