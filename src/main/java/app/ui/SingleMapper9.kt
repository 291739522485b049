/*
 * RxJava Function that passes each element to the wrapped transform through dispatch and casts the
 * result to a nullable SingleSource. Other opcode remainders return null.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper9(
    @JvmField val transform: (Any) -> Any?
) : Function<Any, Any?> {

    override fun apply(p1: Any): Any? = dispatch(382558, *arrayOf<Any?>(p1))

    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        0x29A -> {
            // The !! throws NullPointerException if a null element reaches dispatch.
            val p1 = args[0]!!
            transform(p1) as SingleSource<*>?
        }
        else -> null
    }
}
