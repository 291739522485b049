/*
 * Supplies Koin injection parameters holding the fragment's navArgs, which are read on each
 * invocation.
 */
package app.ui

import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class DecommissioningParamsLambda(
    val fragment: DecommissioningFragment
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder =
        parametersOf(this.fragment.navArgs)
}
