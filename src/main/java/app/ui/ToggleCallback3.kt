/*
 * Each invocation passes the negation of enabled to the stored callback.
 */
package app.ui

class ToggleCallback3(private val callback: (Boolean) -> Unit, private val enabled: Boolean) :
    Function0<Unit> {
    override fun invoke() {
        callback.invoke(!enabled)
    }
}
