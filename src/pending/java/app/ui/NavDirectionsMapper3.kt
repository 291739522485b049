/*
 * Wraps a NavDirections-producing function as an RxJava Function. The companion builds a
 * one-element list through ListFactory.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper3(val mapper: (Any?) -> NavDirections) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return mapper(t)
    }

    companion object {
        @JvmStatic
        fun wrapInList(value: String): ArrayList<*> {
            val values = arrayOf(value)
            val seed = RuntimeSeed.longSeed()
            // The runtime seed is XORed with a fixed constant and passed with the array.
            return ListFactory.fromArray(values, seed xor 0x5f71c9870f2d6d2cL)
        }
    }
}
