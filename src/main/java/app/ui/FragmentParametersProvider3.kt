package app.ui

import de.garmerex.phototan.activationcomplete.ui.ActivationCompleteFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the fragment's lazily resolved navigation arguments as Koin parameters.
 */
internal class FragmentParametersProvider3(
    private val fragment: ActivationCompleteFragment,
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder =
        parametersOf(fragment.navArgs.args)
}
