/*
 * Supplies Koin parameters built from a TransactionScanFragment's navigation arguments.
 */
package app.ui

import de.garmerex.phototan.transactionscan.ui.TransactionScanFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class TransactionScanParamsProvider(private val fragment: TransactionScanFragment) : () -> ParametersHolder {
    /**
     * Reads navArgs on each call rather than at construction.
     */
    override fun invoke() = parametersOf(fragment.navArgs)
}
