/*
 * Supplies Koin injection parameters that hold the reactivation fragment's navigation arguments.
 */
package app.ui

import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ReactivationParametersProvider(
    private val reactivationRequestFragment: ReactivationRequestFragment
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The arguments are read each time the provider is invoked, not when it is built, so the
        // fragment must already have its arguments by then.
        val navArgs: ReactivationRequestFragmentArgs = reactivationRequestFragment.navArgs
        return parametersOf(navArgs)
    }
}
