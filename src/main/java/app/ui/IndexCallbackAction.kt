/*
 * Wraps an optional Int callback and a fixed index into a no-argument function. Invoking it goes
 * through dispatch, which calls the callback with that index, or does nothing when the callback is
 * null.
 */
package app.ui

internal class IndexCallbackAction(private  val callback: ((Int) -> Unit)?, private val index: Int) : () -> Unit {
    override fun invoke() {
        return dispatch(485531) as Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4015 -> run {
                callback?.invoke(index)
                Unit
            }

            else -> null
        }
    }

}
