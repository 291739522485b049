/*
 * Function that asks the wrapped ConstraintLayout for focus on each call.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintFocusReference(private val receiver: ConstraintLayout) :
    Function0<Unit> {

    override fun invoke() {
        receiver.requestFocus()
    }

}
