/*
 * Adapts a Kotlin lambda into an RxJava Function that maps any response to NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper(
    private val mapper: (Any) -> NavDirections
) : Function<Any, NavDirections> {

    override fun apply(response: Any): NavDirections = mapper(response)
}
