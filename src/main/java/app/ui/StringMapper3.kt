package app.ui

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an RxJava mapper producing strings. */
class StringMapper3(
    private val mapper: (Any) -> String
) : Function<Any, String> {
    override fun apply(value: Any): String = mapper(value)
}
