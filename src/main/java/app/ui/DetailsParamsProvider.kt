/*
 * Supplies Koin parameters for the details fragment by reading its navArgs on each invocation, so
 * the arguments current at that moment are used.
 */
package app.ui

import de.garmerex.phototan.transactionapp2app.ui.details.TransactionApp2AppDetailsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class DetailsParamsProvider(private val fragment: TransactionApp2AppDetailsFragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(fragment.navArgs)
    }
}
