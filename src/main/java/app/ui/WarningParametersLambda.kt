/*
 * Builds Koin parameters from the warning fragment's activation parameters, read from its
 * navigation arguments each time it is invoked.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class WarningParametersLambda(
    private val fragment: ActivationLetterWarningFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.navigationArguments.activationParameters)
}
