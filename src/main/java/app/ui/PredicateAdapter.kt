package app.ui

import io.reactivex.functions.Function

/**
 * A wrapper that implements the [Function] interface for Kotlin lambdas.
 *
 * @param mapper The lambda that is applied to the given parameter.
 */
class PredicateAdapter<T : Any>(
    private val mapper: (T) -> Boolean
) : Function<T, Boolean> {
    override fun apply(value: T): Boolean {
        return mapper(value)
    }
}
