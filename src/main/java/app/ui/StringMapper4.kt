/*
 * Adapts a Kotlin lambda into an RxJava Function that turns any value into a string.
 */
package app.ui

import io.reactivex.functions.Function

class StringMapper4(
    private val mapper: (Any?) -> String,
) : Function<Any, String> {
    override fun apply(value: Any): String = mapper.invoke(value)
}
