package app.ui

import java.util.concurrent.Callable

/**
 * Runs [callable] and hands its response to [onSuccess]. Any failure, including one thrown by [onSuccess],
 * is wrapped and handed to [onFailure], and the wrapped payload is returned instead.
 */
class CallableTask5 constructor(
    private val scope: HttpRequest,
    private val callable: Callable<HttpResponseData> = scope.getCallable(),
    private val onSuccess: (HttpResponseData) -> Unit,
    private val onFailure: (WrappedException, HttpResponseData) -> Unit,
) : Callable<HttpResponseData> {
    override fun call(): HttpResponseData {
        DebugHttpClient.instance.log { scope }
        val result: Result<HttpResponseData> = runCatching { this@CallableTask5.callable.call() }
            .mapCatching {
                onSuccess(it)
                it
            }

        val t: Throwable? = result.exceptionOrNull()

        if (t != null) {
            val exception: WrappedException = WrappedException.create(t)
            onFailure(exception, exception.payload)
            return exception.payload
        }

        return result.getOrThrow()
    }
}
