package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper5(val function: (Any?) -> Any?) : Function<Any?, Any?> {
    override fun apply(p0: Any): Any? {
        return dispatch(
            175008,
            p0
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            0x29a -> function(params[0] as Any) as CompletableSource
            else -> null
        }
    }
}
