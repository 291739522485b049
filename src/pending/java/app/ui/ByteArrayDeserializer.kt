/*
 * Resolves an HTTP response to the raw bytes of its body.
 */
package app.ui

class ByteArrayDeserializer : Resolver<ByteArray> {
    override fun resolve(input: HttpResponseData): ByteArray { return input.toBodyBytes() }
}
