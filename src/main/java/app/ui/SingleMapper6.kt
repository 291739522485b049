/*
 * RxJava Function that applies a stored mapper and casts the result to SingleSource. It is gated
 * by the same key-dependent id routing that dispatch uses.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper6(val mapper: (Any?) -> Any?) : Function<Any, Any?> {
        override fun apply(value: Any): Any? = route(424068, value)

        fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

        // Selects the action by id; the modulus depends on a runtime key.
        private fun route(id: Int, vararg args: Any?): Any? {
            when (id % (0xda69ca01.toInt() xor KeySource.get())) {
                666 -> {
                    val value = args[0]
                    // A mapper result that is not a SingleSource throws ClassCastException, and
                    // null also fails this non-null cast.
                    return mapper.invoke(value) as SingleSource<*>
                }
                else -> return null
            }
        }

        companion object {
            // Adds two ints by repeated carry propagation.
            @JvmStatic
            fun sum(first: Int, second: Int): Int {
                // Xor adds the bits without carries, and the shifted and supplies the carries. For
                // 5 and 3 the passes give 6, 4, 0 and then 8, and overflow wraps like Int
                // addition.
                var result = first
                var carry = second
                while (carry != 0) {
                    val partial = result xor carry
                    carry = (result and carry) shl 1
                    result = partial
                }
                return result
            }
        }
    }
