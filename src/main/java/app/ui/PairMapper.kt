package app.ui

import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function into an RxJava [Function] that produces a [Pair].
 */
class PairMapper<T : Any, A, B>(private val mapper: (T) -> Pair<A, B>) : Function<T, Pair<A, B>> {
    override fun apply(t: T): Pair<A, B> {
        return mapper.invoke(t)
    }
}
