package app.ui

import kotlin.jvm.internal.Lambda

class DecodedCallLambda(val host: RemoteSync) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return dispatch(
            643271,
            p1
        )
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? {
        return dispatchImpl(opcode, *params)
    }

    // opcodes are reduced by a key that is only known at runtime before matching
    private fun dispatchImpl(opcode: Int, vararg params: Any?): Any? {
        return when (opcode % (0xda69ca01.toInt() xor DispatchKey.value())) {
            0xfb1 -> host.codec.process(params[0] as String)
            else -> null
        }
    }
}
