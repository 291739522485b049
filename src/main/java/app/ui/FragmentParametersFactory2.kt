/*
 * Zero-argument function that wraps the step-by-step fragment's navigation args in a Koin
 * ParametersHolder when invoked.
 */
package app.ui

import de.garmerex.phototan.stepbystep.ui.StepByStepFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the step-by-step argument of [fragment] as Koin parameters.
 */
class FragmentParametersFactory2(
    val fragment: StepByStepFragment
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {

    /**
     * The args are read on each invoke, not captured when this factory is built.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(
            fragment.navArgs.args
        )
}
