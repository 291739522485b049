package app.ui

import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Passes the fragment's navigation arguments to Koin as parameters.
 */
class PushRegistrationParamsProvider(private val fragment: PushRegistrationFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs)
}
