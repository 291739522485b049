/*
 * Wraps a Kotlin function as an RxJava Function; apply forwards each value to mapper.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper12(
    val mapper: Function1<Any, SingleSource<*>>
): Function<Any, SingleSource<*>> {
    override fun apply(obj: Any): SingleSource<*> {
        return mapper(obj)
    }
}
