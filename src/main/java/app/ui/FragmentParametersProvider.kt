/*
 * Wraps the welcome fragment's navigation arguments into Koin parameters, reading them again each
 * time it is invoked.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.welcome.ui.DigitalFirstActivationWelcomeFragment
import org.koin.core.parameter.parametersOf

class FragmentParametersProvider(private val fragment: DigitalFirstActivationWelcomeFragment) : () -> Any {

    override fun invoke(): Any {
        return parametersOf(fragment.navArgs)
    }
}
