/*
 * Wraps the success fragment's navigation arguments as Koin parameters for injection.
 */
package app.ui

import de.garmerex.phototan.transactionsuccess.ui.TransactionSuccessFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FragmentParamsProvider3(
    private val fragment: TransactionSuccessFragment
) : () -> ParametersHolder {
    /**
     * Reads navArgs each time it is invoked, not when constructed.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs)
}
