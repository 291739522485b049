/*
 * Adapts a Kotlin lambda to an Rx Function, so a stream of strings can be mapped to navigation
 * directions.
 */
package app.ui

import androidx.navigation.NavDirections

import io.reactivex.functions.Function

class NavDirectionsMapper8(
    private val mapper: (String) -> NavDirections
) : Function<String, NavDirections> {

    override fun apply(accountId: String): NavDirections {
        return mapper(accountId)
    }
}
