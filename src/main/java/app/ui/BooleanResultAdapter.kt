/*
 * Turns a callback that takes a BaseComponent into a one-argument function: the argument is cast
 * to Boolean, wrapped in BooleanState2 and passed on.
 */
package app.ui

class BooleanResultAdapter(
    val callback: (BaseComponent) -> Unit
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(468929, p1)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                val p1 = _args[0] as Boolean
                callback.invoke(BooleanState2(p1))
            }
            else -> null
        }
    }
}
