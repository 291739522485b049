/*
 * Boolean callback that wraps its value in a BooleanState and hands it to callback. This happens
 * only on dispatch key 0xfb1; other keys return null.
 */
package app.ui

class ValueEmitter(val callback: (BaseComponent) -> Unit) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        dispatch(0x21691, p1)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb1 -> {
                callback(BooleanState(anyArgs[0] as Boolean))
                return Unit
            }
        }
        return null
    }
}
