/*
 * Wraps a response handler so each response and its body are logged through Timber before the
 * handler runs.
 */
package app.ui

import timber.log.Timber

internal class LoggingFunction2(
    private val block: (HttpRequest, HttpResponseData) -> HttpResponseData,
) : (HttpRequest, HttpResponseData) -> HttpResponseData {

    override fun invoke(p1: HttpRequest, p2: HttpResponseData): HttpResponseData = logAndInvoke(p1, p2)

    private fun logAndInvoke(p1: HttpRequest, p2: HttpResponseData): HttpResponseData {
        // Decodes the body bytes as UTF-8 for the log line.
        val body = String(p2.bodyCopy().toByteArray(), Charsets.UTF_8)
        Timber.log(HttpLogLevel.DEFAULT.priority, p2.toString() + "" + body)
        return block(p1, p2)
    }
}
