/*
 * Describes a gateway that turns HttpResponseData into ClientConfig2 sessions, encodes parameter
 * maps into strings and unwraps an Outcome2 into a ResponseResult plus a map for a callback.
 * Implementers supply the abstract members. Every default member only forwards to one of them, so
 * all the account and client getters return getCurrentSession().
 */
package app.ui

import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

interface TanGateway2 {

    fun createRequest(response: HttpResponseData): ClientConfig2

    fun extractMessage(result: ResponseResult): String

    fun reportResult(result: ResponseResult)

    fun encodeParams(map: Map<String, Any>?): String

    /**
     * Returns whatever the callback returns, so the caller chooses the result type.
     */
    fun <T> withResult(
        outcome: Outcome2<String, WrappedException>,
        function: (ResponseResult, Map<String, Any>) -> T
    ): T

    /**
     * Abstract and separate from getCurrentSession, which is the one the getter aliases below use.
     */
    fun getLastSession(): ClientConfig2
    fun getCurrentSession(): ClientConfig2
    fun setSession(client: ClientConfig2)
    val gson: Gson
    fun gson(): Gson = gson

    // The names the app's callables call these members by.
    fun provideGson(): Gson = gson
    fun fetchAccount(): ClientConfig2 = getCurrentSession()
    fun getAccount(): ClientConfig2 = getCurrentSession()
    fun getHttpClient(): ClientConfig2 = getCurrentSession()
    fun getApiClient(): ClientConfig2 = getCurrentSession()
    fun activationComponent(): ClientConfig2 = getCurrentSession()
    fun getAccountInfo(): ClientConfig2 = getCurrentSession()
    fun accountInfo(): ClientConfig2 = getCurrentSession()
    fun httpClient(): ClientConfig2 = getCurrentSession()
    fun serialize(response: HttpResponseData): ClientConfig2 = createRequest(response)
    fun store(client: ClientConfig2) = setSession(client)
    fun serializeMap(map: Map<String, Any>?): String = encodeParams(map)
    /**
     * Adapts a callback that expects string values. The map is cast unchecked and its entries are
     * not converted.
     */
    @Suppress("UNCHECKED_CAST")
    fun handle(outcome: Outcome2<String, WrappedException>, function: (ResponseResult, Map<String, String>) -> Unit) =
        withResult(outcome) { result, map -> function(result, map as Map<String, String>) }
    /**
     * These four generic aliases are identical passthroughs to withResult.
     */
    fun <T> handleOutcome(outcome: Outcome2<String, WrappedException>, function: (ResponseResult, Map<String, Any>) -> T): T =
        withResult(outcome, function)
    fun <T> handleResult(outcome: Outcome2<String, WrappedException>, function: (ResponseResult, Map<String, Any>) -> T): T =
        withResult(outcome, function)
    fun <T> mapResult(outcome: Outcome2<String, WrappedException>, function: (ResponseResult, Map<String, Any>) -> T): T =
        withResult(outcome, function)
    fun <T> resolveResult(outcome: Outcome2<String, WrappedException>, function: (ResponseResult, Map<String, Any>) -> T): T =
        withResult(outcome, function)

    fun dispatch(ordinal: Int, vararg args: Any?): Any?
}
