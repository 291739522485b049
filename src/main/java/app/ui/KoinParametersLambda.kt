/*
 * Builds a Koin parameter holder from the fragment's args, reading them each time the function is
 * invoked.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.confirmation.ui.OrderActivationLetterConfirmationFragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class KoinParametersLambda(
    private val fragment: OrderActivationLetterConfirmationFragment,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val args =
            fragment.args
        // The args become the holder's only parameter.
        return parametersOf(args)
    }
}
