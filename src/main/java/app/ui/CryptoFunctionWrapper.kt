/*
 * Turns a function value into a BinaryFunctionWrapper around an HTTP request/response transformer,
 * either through the untyped invoke or through the typed wrapFunction.
 */
package app.ui

class CryptoFunctionWrapper(
    @JvmField val source: EnvironmentConfig,
    @JvmField val navigator: EventTracker,
) : (Any?) -> Any?
{
    /**
     * Only the Function2 interface is checked at runtime, so a non-function argument throws
     * ClassCastException, while mismatched parameter types surface later, on call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        BinaryFunctionWrapper(p1 as (HttpRequest, HttpResponseData) -> HttpResponseData)

    fun wrapFunction(
        httpClient: (HttpRequest, HttpResponseData) -> HttpResponseData
    ): (HttpRequest, HttpResponseData) -> HttpResponseData
    {
        return BinaryFunctionWrapper(httpClient)
    }
}
