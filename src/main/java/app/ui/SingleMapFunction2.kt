/*
 * Adapts a Kotlin lambda to an RxJava Function that maps each value to a SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapFunction2(
    val mapper: (Any) -> SingleSource<*>,
) : Function<Any, SingleSource<*>> {
    override fun apply(t: Any): SingleSource<*> {
        return mapper(t)
    }
}
