/*
 * Extension functions let a ResponseParser2 read an HTTP response body by trying stream, reader,
 * byte and text parsing in turn. The default parse functions return null, which sends readBody on
 * to the next form.
 */
package app.ui

import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import kotlin.text.Charsets

fun <T : Any> ResponseParser2<T>.readBody(response: HttpResponseData): T {
    // use closes the stream when the block ends, whether by return or by throw.
    response.body.getInputStream().use { stream ->
        val result = parseStream(stream)
                ?: parseReader(InputStreamReader(stream, Charsets.UTF_8))
        if (result != null) {
            return result
        }
        // Replace the body with one backed by the already opened stream so its bytes can still be read.
        val length = response.body.contentLength
        response.body = ComposeConstants.create({ stream }, length?.let { value -> { value } })
        return parseBytes(response.bytes())
                ?: parseText(String(response.bytes(), Charsets.UTF_8))
                ?: throw ResponseError.wrap(IllegalStateException(""))
    }
}

fun <T : Any> ResponseParser2<T>.attachStream(response: HttpResponseData, stream: InputStream): HttpResponseData {
    val length = response.body.contentLength
    // Mutates the body in place; a null length stays null rather than becoming a lambda.
    response.body = ComposeConstants.create({ stream }, length?.let { value -> { value } })
    return response
}

fun <T : Any> ResponseParser2<T>.defaultParseText(text: String): T? = null

fun <T : Any> ResponseParser2<T>.defaultParseBytes(bytes: ByteArray): T? = null

fun <T : Any> ResponseParser2<T>.defaultParseReader(reader: Reader): T? = null

fun <T : Any> ResponseParser2<T>.defaultParseStream(stream: InputStream): T? = null
