package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

/** Maps an item to a NavDirections through the given function. */
class NavDirectionsMapper7(
    val directionsProvider: (Any?) -> NavDirections?
) : Function<Any, NavDirections> {
    override fun apply(value: Any): NavDirections =
        this.dispatch(
            681430,
            value
        ) as NavDirections

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            666 -> {
                val value = args[0]
                return directionsProvider.invoke(value) as NavDirections
            }

            else -> return null
        }
    }
}
