/*
 * Declares a Resolver that turns an HTTP response, text, bytes, a reader or a stream into a
 * non-null T.
 */
package app.ui

import java.io.InputStream
import java.io.Reader

interface ResponseParser2<T : Any> : Resolver<T> {
    override fun resolve(response: HttpResponseData): T

    fun parseString(text: String): T

    fun parseBytes(bytes: ByteArray): T

    fun parseReader(reader: Reader): T

    fun parseStream(stream: InputStream): T
}
