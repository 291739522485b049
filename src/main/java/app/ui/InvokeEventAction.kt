package app.ui

import app.ui.IdleState
import app.ui.IdleState2

/**
 * Sends [IdleState2] to the event handler.
 */
class InvokeEventAction(private val onEvent: (BaseModel) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(IdleState2)
    }
}
