/*
 * Adapts a Kotlin function to an RxJava Function by casting its result to SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleMapper17(private val mapper: Function1<Any, Any?>) : Function<Any, SingleSource<*>> {

    override fun apply(value: Any): SingleSource<*> {
        // A null or non-SingleSource result fails at this cast.
        return mapper.invoke(value) as SingleSource<*>
    }
}
