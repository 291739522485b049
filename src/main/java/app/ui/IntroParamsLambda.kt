/*
 * Supplies Koin injection parameters built from the intro fragment's navigation arguments.
 */
package app.ui

import de.garmerex.phototan.intro.ui.IntroFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class IntroParamsLambda(
    private val fragment: IntroFragment
) : () -> ParametersHolder {
    /**
     * Reads navArgs again on each call, so every call reflects the fragment's current arguments.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(fragment.navArgs.value.args)
}
