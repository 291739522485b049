/*
 * Builds and sends one activation request. The request id and token go into one map and the stored
 * key into another. Both maps are nested in an outer map, serialized with the client's Gson and
 * posted as the request body. The outcome is passed to the client's result handler along with a
 * ResponseHandlerLambda2.
 */
package app.ui

import java.util.concurrent.Callable

/**
 * The key is read from session.key when call runs, so each call sends the key stored at that
 * moment.
 */
class ActivationRequestTask(val session: StoreRepository, val requestId: String, val token: String) : Callable<Any?> {
    override fun call(): Any? {
        mapOf(
            *listOf(
                "" to requestId,
                "" to token
            ).toTypedArray()
        ).let { headers ->
            session.key.get().let { key ->
                mapOf(
                    *listOf(
                        "" to key
                    ).toTypedArray()
                ).let { body ->
                    session.client.gson().run {
                        // Headers and body become two entries of one outer map, so they are
                        // serialized into a single JSON string.
                        toJson(
                            mapOf(
                                *listOf(
                                    "" to headers,
                                    "" to body
                                ).toTypedArray()
                            )
                        )
                    }.let { bodyString ->
                        session.client.getHttpClient().requestByPathOnly(
                            ""
                        ).bodyFromString(
                            bodyString
                        ).let { httpRequest ->
                            session.client.gson().let { gson ->
                                httpRequest.executeRequest(
                                    gson,
                                    session.config
                                ).let { (_, response, result) ->
                                    gson.run {
                                        // The first destructured element is ignored; only the
                                        // response and result reach the handler, inside Gson's
                                        // receiver scope.
                                        session.client.withResult(result,
                                            ResponseHandlerLambda2(session, response)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The work happens only through side effects, and Unit is the returned value. Exceptions
        // from the chain propagate to the caller.
        return Unit
    }
}
