package app.ui

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider8(val fragment: Fragment) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return dispatch(
            493833,
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            0xfaf -> fragment
            else -> null
        }
    }
}
