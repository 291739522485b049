/*
 * Adapts a Kotlin String-to-String lambda to RxJava's Function interface.
 */
package app.ui

import io.reactivex.functions.Function

class FunctionAdapter4(
    val transform: (String) -> String
) : Function<String, String> {

    override fun apply(t: String): String {
        return transform(t)
    }
}
