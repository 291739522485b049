/*
 * Function object that builds Koin parameters from a stored LoginFragment; each invoke calls
 * LoginFragment.argsOf on that fragment again.
 */
package app.ui

import de.garmerex.phototan.login.ui.LoginFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class LoginParamsLambda(fragment: LoginFragment) : () -> ParametersHolder {
    val fragment : LoginFragment = fragment

    override fun invoke(): ParametersHolder {
        return parametersOf(
            LoginFragment.argsOf(this.fragment))
    }
}
