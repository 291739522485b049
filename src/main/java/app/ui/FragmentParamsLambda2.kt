/*
 * Builds Koin parameters for a MainFragment by wrapping its navArgs, read each time invoke runs.
 */
package app.ui

import de.garmerex.phototan.main.ui.MainFragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FragmentParamsLambda2(private val fragment: MainFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs)
}
