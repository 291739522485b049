package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Wraps a Kotlin lambda so it can be used as an RxJava `Function`.
 */
class SingleMapper13(@JvmField val mapper: (Any) -> SingleSource<*>) : Function<Any, SingleSource<*>> {

    /**
     * Maps the upstream value to the next `SingleSource`.
     */
    override fun apply(value: Any): SingleSource<*> = mapper(value)
}
