/*
 * Wraps an optional no-argument callback as a function; invoking it sends a fixed selector through
 * the dispatcher, which runs the callback only on its matching branch.
 */
package app.ui

class CallbackInvokerLambda(val callback: (() -> Unit)?) : () -> Unit {

    override operator fun invoke() {
        dispatchCallback(792705)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchCallback(selector, *args)

    private fun dispatchCallback(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            callback?.invoke()
            Unit
        }
        else -> null
    }
}
