/*
 * Adapts a Kotlin function into an RxJava Function that produces NavDirections. apply routes the
 * input through map, which calls mapper only on the matching remainder and otherwise yields null.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper9(val mapper: Function1<Any, NavDirections>) : Function<Any, NavDirections> {
    companion object {
        @JvmStatic
        fun checkRange(i: Int) {
            // Only 2 through 255 pass; for example, 1 or 256 throws IllegalArgumentException.
            if (i > 255 || i < 2) throw IllegalArgumentException()
        }
    }

    override fun apply(t1: Any): NavDirections? = map(689732, t1) as NavDirections?

    private fun map(i: Int, vararg args: Any?): Any? {
        return when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            666 -> {
                val it = args[0] as Any
                mapper.invoke(it)
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = map(i, *args)
}
