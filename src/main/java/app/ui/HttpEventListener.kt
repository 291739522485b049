/*
 * Callbacks for an HTTP request's lifecycle: start, failure with its IOException, opened
 * connection, and the response stream.
 */
package app.ui

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

interface HttpEventListener {
    fun onRequestStart(request: HttpRequest)
    fun onRequestFailed(request: HttpRequest, exception: IOException)
    fun onConnectionOpened(connection: HttpURLConnection, request: HttpRequest)
    /**
     * Returns the stream to read the response from, so an implementation can wrap or pass through
     * the given one.
     */
    fun wrapResponseStream(request: HttpRequest, stream: InputStream): InputStream
}
