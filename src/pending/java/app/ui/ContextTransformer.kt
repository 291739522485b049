package app.ui

import android.content.Context

// Wraps a request function together with this transformer
class ContextTransformer(val context: Context, val config: TransformerConfig) : (Any) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any =
        ThrowingFunction(fetcher = this, function = arg as (HttpRequest) -> HttpRequest)

    fun wrapFunction(function: (HttpRequest) -> HttpRequest): (HttpRequest) -> HttpRequest =
        ThrowingFunction(fetcher = this, function = function)
}
