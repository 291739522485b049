/*
 * Adapts a Kotlin lambda into an RxJava Function that maps any value to NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper10(private val mapper:(Any) -> NavDirections) : Function<Any, NavDirections> {
    override fun apply(any:Any) = mapper(any)
}
