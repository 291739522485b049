/*
 * Runs the stored callback with the shared EmptyTanDevice instance every time it is invoked.
 */
package app.ui

class CallbackAction(
    private val callback: (BaseModel) -> Unit
) : () -> Unit {

    override fun invoke() {
        val model = EmptyTanDevice.INSTANCE
        callback.invoke(model)
    }
}
