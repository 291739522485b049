/*
 * Supplies Koin parameters holding the activation fragment's args, reading them on each invocation
 * rather than at construction.
 */
package app.ui

import de.garmerex.phototan.activation.common.ui.ActivationFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ActivationParamsProvider2(private val fragment: ActivationFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.args)
    }
}
