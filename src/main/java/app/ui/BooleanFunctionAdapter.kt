/*
 * Adapts a Kotlin lambda to RxJava's Function by forwarding each apply call unchanged.
 */
package app.ui

import io.reactivex.functions.Function

class BooleanFunctionAdapter(@JvmField val mapper: (Any) -> Boolean) : Function<Any, Boolean> {

    override fun apply(t: Any): Boolean {
        return mapper(t)
    }
}
