/*
 * Callback taking a clock value: it dispatches to the request's handlers, then finishes the
 * connection through ConnectionHandler.
 */
package app.ui

import java.net.HttpURLConnection

class ConnectionCompletion(
    private val module: ConnectionHandler,
    private val executionContext: HttpRequest,
    private val timeout: Long?,
    private val connection: HttpURLConnection
) : (Long) -> Unit {
    override fun invoke(clock: Long) {
        val executionOptions = executionContext.executionOptions
        // A null timeout falls back to the passed clock value.
        executionOptions.handlers.dispatch(clock, timeout ?: clock)
        ConnectionHandler.finish(module, executionContext, connection)
    }
}
