/*
 * Maps a pair of strings to ArgumentDirections, passing first and second as its two arguments in
 * that order.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.Pair

object PairToDirections : ((Pair<String, String>) -> NavDirections) {
    override fun invoke(
        value: Pair<String, String>
    ): ArgumentDirections {
        val (first, second) = value
        return ArgumentDirections(first, second)
    }
}
