package app.ui

import de.garmerex.phototan.fingerprintactivation.ui.FingerprintActivationFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Class: FragmentParamsLambda3
 *
 * Supplies the fragment's navigation arguments as Koin parameters.
 */
internal class FragmentParamsLambda3(
    val fragment: FingerprintActivationFragment
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = parametersOf(
        fragment.args
    )
}
