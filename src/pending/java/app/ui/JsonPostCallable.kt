/*
 * Builds a two-entry map containing the source's token and serializes it with the session's Gson.
 * It posts the JSON as a string body to a path taken from the source's store. The third component
 * of the response goes to the session's result handling, and call returns Unit as its Any value.
 */
package app.ui

import java.util.concurrent.Callable

class JsonPostCallable internal constructor(private val source: PhotoTanLoginRepository) : Callable<Any> {
    override fun call(): Any {
        val gson = source.session.gson
        val map = mapOf(
            FingerprintDecoder.decodeStringC("") to null,
            NetworkSource4.decodeString("") to mapOf(Associators2.decodeString("") to source.token)
        )
        val json = gson.toJson(map)
        val request = source.store.requestByPathOnly(FingerprintDecoder.decodeStringB(""))
        val response = WebRequestReporter.executeRequest(request.bodyFromString(json), source.session.gson, source.state)
        val (_, _, errorBody) = response
        source.session.handleResult(errorBody, ResponseResultHandler2)
        return Unit
    }
}
