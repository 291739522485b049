/*
 * Invoking calls the optional callback with true and the stored message, then returns true even
 * when there is no callback.
 */
package app.ui

class BooleanCallbackAction(
    private val callback: ((Boolean, String?) -> Unit)?,
    private val message: String?
) : () -> Boolean {
    override fun invoke(): Boolean {
        callback?.invoke(true, message)
        return true
    }
}
