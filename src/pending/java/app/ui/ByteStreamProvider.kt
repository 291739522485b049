/*
 * Returns the same ByteArrayInputStream on every call, so all readers share one read position.
 */
package app.ui

import java.io.ByteArrayInputStream
import java.io.InputStream

class ByteStreamProvider(
    private val source: DelegatingStream,
    private val stream: ByteArrayInputStream,
) : () -> InputStream {
    override fun invoke(): InputStream = stream
}
