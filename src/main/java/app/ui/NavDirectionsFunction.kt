/*
 * Adapts a Kotlin lambda into an RxJava Function that produces NavDirections, typed as Any.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsFunction(private val mapper: (Any) -> NavDirections) : Function<Any, Any> {
    override fun apply(t: Any): Any = mapper(t)
}
