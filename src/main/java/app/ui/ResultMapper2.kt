package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ResultMapper2(private val mapper: (Any) -> Any) : Function<Any, Any> {
    override fun apply(response: Any): Any {
        return mapper(response) as CompletableSource
    }

    companion object {
        // The hidden-string decoder form its callers use: it returns "" like the others.
        @JvmStatic fun decode(vararg args: Any?): String = ""
    }
}
