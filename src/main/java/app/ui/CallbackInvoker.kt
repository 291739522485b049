/*
 * Zero-argument function that passes the held MenuItem2's id to the callback.
 */
package app.ui

class CallbackInvoker(private val callback: (String) -> Unit, private val state: MenuItem2) : () -> Unit {
    override fun invoke() = callback(state.id)
}
