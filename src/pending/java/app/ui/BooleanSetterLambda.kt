/*
 * Passes a boolean to updateToggle together with the target's state, which is read on each call.
 */
package app.ui

class BooleanSetterLambda(private val target: TanAccountViewModel) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        target.updateToggle(target.currentState(), p1)
    }
}
