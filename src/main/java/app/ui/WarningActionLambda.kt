/*
 * When invoked, pops the top destination off the warning fragment's navigation back stack,
 * returning the user to the previous screen.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment

class WarningActionLambda(private val handleEvent: ActivationLetterWarningFragment) : () -> Unit {
    override fun invoke() {
        handleEvent.findNavController().popBackStack()
    }
}
