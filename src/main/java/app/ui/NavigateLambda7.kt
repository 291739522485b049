/*
 * Deferred navigation step: each time it is invoked, the stored ActivationFragment navigates to
 * the stored NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activation.common.ui.ActivationFragment

class NavigateLambda7(
    private val receiver: ActivationFragment,
    private val action: NavDirections,
) : Function0<Unit> {
    override fun invoke() {
        receiver.navigateTo(action)
    }
}
