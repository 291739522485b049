/*
 * Supplies Koin parameters for the activation-letter error fragment by wrapping its navigation
 * arguments.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ErrorFragmentParams(private val fragment: OrderActivationLetterErrorFragment) : Lambda<ParametersHolder>(0),
    Function0<ParametersHolder> {
    /**
     * Reads navArgs on each call, not at construction.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs)
}
