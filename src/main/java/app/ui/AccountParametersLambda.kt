package app.ui

import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Creates the Koin parameters for the view model from the fragment's lazily held value.
 */
internal class AccountParametersLambda(private val fragment: AccountDetailsFragment) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder = createParams()

    private fun createParams(): ParametersHolder {
        val argsHolder = fragment.navArgs
        return parametersOf(argsHolder.accountDetailsContent)
    }
}
