/*
 * Wraps a LegalDetailsFragment's args in a Koin parameter holder, reading them each time it is
 * invoked.
 */
package app.ui

import de.garmerex.phototan.legaldetails.ui.LegalDetailsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class LegalDetailsParams(private val fragment: LegalDetailsFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.args)
    }
}
