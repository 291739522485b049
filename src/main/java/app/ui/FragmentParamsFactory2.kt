/*
 * Supplies Koin injection parameters made from the welcome fragment's args, which are read again
 * on each invoke call.
 */
package app.ui

import de.garmerex.phototan.welcomescreen.ui.WelcomeScreenFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FragmentParamsFactory2(private val fragment: WelcomeScreenFragment) :
    Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = parametersOf(
        fragment.args
    )
}
