/*
 * Supplies Koin parameters built from the activation image fragment's navigation arguments, read
 * afresh on each call.
 */
package app.ui

import de.garmerex.phototan.digitalsecondactivation.activationimage.ui.DigitalSecondActivationImageFragment
import org.koin.core.parameter.parametersOf

private class ActivationParamsProvider(
    private val fragment: DigitalSecondActivationImageFragment
) : () -> Any {
    override fun invoke(): Any =
        parametersOf(fragment.navArgs)
}
