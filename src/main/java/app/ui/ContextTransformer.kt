/*
 * Turns request-transforming functions into ThrowingFunction wrappers tied to this transformer and
 * its Context and UiHelper.
 */
package app.ui

import android.content.Context

// Wraps a request function together with this transformer
class ContextTransformer(val context: Context, val provider: UiHelper) : (Any) -> Any {

    /**
     * A non-function argument fails here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any =
        ThrowingFunction(this, arg as (HttpRequest) -> HttpRequest)

    fun wrapFunction(function: (HttpRequest) -> HttpRequest): (HttpRequest) -> HttpRequest =
        ThrowingFunction(this, function)
}
