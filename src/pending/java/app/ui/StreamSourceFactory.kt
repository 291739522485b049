package app.ui

import java.io.InputStream
import java.nio.charset.Charset

/**
 * Builds a StreamSource from a stream supplier and a length supplier, passing both lambdas through
 * uninvoked and defaulting the charset to UTF-8.
 */
public object StreamSourceFactory {
    public fun create(
        factory: () -> InputStream,
        bytes: () -> Long,
        charset: Charset = Charsets.UTF_8
    ): StreamSource {
        return StreamSource(factory, bytes, charset)
    }
}
