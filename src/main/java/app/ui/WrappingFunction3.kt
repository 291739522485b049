package app.ui

/**
 * Adapts a block that takes ValueResult to a callback passing an untyped value.
 */
class WrappingFunction3(
    private val block: (HttpRequest, HttpResponseData, ValueResult<Any>) -> Unit,
) : (HttpRequest, HttpResponseData, Any) -> Unit {
    // Wraps the raw third argument before handing it on.
    override fun invoke(
        request: HttpRequest,
        responseData: HttpResponseData,
        value: Any,
    ) {
        block(request, responseData, ValueResult(value))
    }
}
