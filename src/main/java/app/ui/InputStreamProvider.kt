/*
 * Returns the same wrapped stream on every call, without reading or copying it.
 */
package app.ui

import java.io.InputStream

private class InputStreamProvider(private val stream: InputStream) : () -> Any {
    override fun invoke(): Any = stream
}
