/*
 * Runs one HTTP request through a chain of stages. The interceptor prepares the request, the
 * client fetches it, and the network interceptor transforms the response. A predicate then decides
 * whether that response is returned or turned into a failure. Each stage is chained through
 * Result, so the first failure skips all later stages. Failures from the fetch onward are wrapped
 * in WrappedException together with response data. The pipeline, client and callback are created
 * lazily on first use. call() lets the task run as a Callable.
 */
package app.ui

import java.util.concurrent.Callable

internal class FetchTask(
    internal val request: HttpRequest
) : Callable<HttpResponseData> {
    private val pipeline by lazy {
        ExecutionPipeline.instance(
            provideRetryPredicate(),
            provideInterceptor(),
            provideNetworkInterceptor()
        )
    }
    private val client by lazy { NullUtil.checkNotNull(provideClient()) }
    private val onFailure by lazy { provideOnFailure() }

    @Throws(WrappedException::class)
    internal fun execute(): HttpResponseData {
        // Apply the interceptor
        val interceptorResult = runCatching { pipeline.interceptor(request) }

        // Make http request
        val fetchResult = interceptorResult
            .mapCatching { preparedRequest ->
                runCatching { preparedRequest to client.fetch(preparedRequest) }.onFailure { e ->
                    throw WrappedException.wrap(
                        e,
                        HttpResponseData(preparedRequest.url)
                    )
                }.getOrThrow()
            }

        // Apply the network interceptor
        val interceptResponseResult = fetchResult.mapCatching { pair ->
            runCatching {
                val (preparedRequest, httpResponse) = pair
                runCatching { pipeline.networkInterceptor(preparedRequest, httpResponse) }
                    .mapCatching { interceptedHttpResponse ->
                        if (!pipeline.retryPredicate(interceptedHttpResponse)) {
                            // A response the predicate rejects becomes a failure that carries its
                            // status code and message.
                            throw WrappedException.wrap(
                                HttpStatusException(
                                    interceptedHttpResponse.statusCode,
                                    interceptedHttpResponse.statusMessage
                                ),
                                interceptedHttpResponse
                            )
                        }
                        interceptedHttpResponse
                    }
                    .onFailure { throwable -> throw WrappedException.wrap(throwable, httpResponse) }
                    .getOrThrow()
            }.onFailure { throwable ->
                debugHttpClient.log { "INTERCEPT ERROR: [$throwable]" }
                throw WrappedException.wrap(throwable, pair.second)
            }.getOrThrow()
        }

        // Onfailure
        interceptResponseResult.onFailure { throwable ->
            debugHttpClient.log { "ERROR: [$throwable]" }
            // The callback runs only for interrupted wrapped failures, and it receives the
            // original request, not the prepared one.
            if (throwable is WrappedException && throwable.isInterrupted) {
                debugHttpClient.log { "FAILED: [${throwable.message}]" }
                onFailure(request)
            }
        }
        // Returns the intercepted response, or rethrows the failure.
        return interceptResponseResult.getOrThrow()
    }

    override fun call() = execute()
}
