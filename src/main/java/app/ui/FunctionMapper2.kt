/*
 * Adapts a Kotlin String-to-String lambda to RxJava's Function, so it can be passed to operators
 * such as map.
 */
package app.ui

import io.reactivex.functions.Function

class FunctionMapper2(val mapper: (String)->String): Function<String, String> {
    override fun apply(it: String): String = mapper(it)

}
