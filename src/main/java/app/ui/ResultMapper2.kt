package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ResultMapper2(private val mapper: (Any) -> Any) : Function<Any, Any> {
    override fun apply(response: Any): Any {
        return mapper(response) as CompletableSource
    }
}
