/*
 * Callback that stores each Boolean it receives into the target's isVisibleImage.
 */
package app.ui

internal class BooleanSetterRef(private val receiver: ActionTarget) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.isVisibleImage = p1
    }
}
