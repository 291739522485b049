/*
 * Lets a no-argument call deliver ActionEventHolder.event to the wrapped callback.
 */
package app.ui

class ActionCallback(
    private val callback: (ActionEvent) -> Unit
) : Function0<Unit> {
        override fun invoke() {
            callback(ActionEventHolder.event)
        }
    }
