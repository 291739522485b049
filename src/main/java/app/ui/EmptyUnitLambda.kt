package app.ui

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return dispatch(
            535343,
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            0xfaf -> Unit
            else -> null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda()
    }
}
