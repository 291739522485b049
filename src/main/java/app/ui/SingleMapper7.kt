package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * A [io.reactivex.functions.Function] that wraps a Kotlin function mapping an item to a [SingleSource].
 */
class SingleSourceMapper<T : Any, R>(@JvmField val mapper: (T) -> SingleSource<R>) : Function<T, SingleSource<R>> {
    override fun apply(item: T): SingleSource<R> = mapper.invoke(item)
}
