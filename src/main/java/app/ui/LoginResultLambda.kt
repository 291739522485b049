/*
 * Callback that shows the biometric prompt on the fragment when the selector's remainder is 4017,
 * using the fragment's view model as the state host.
 */
package app.ui

import de.garmerex.phototan.login.ui.LoginFragment

class LoginResultLambda(
    @JvmField val component: LoginFragment
) : Function1<Boolean?, Unit> {

    override fun invoke(isAuthenticated: Boolean?) = dispatch(244775, isAuthenticated).let { }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val invs = 0xda69ca01.toInt() xor DispatchKey.value()

        if (selector % invs != 4017) return null

        val isAuthenticated = args[0] as Boolean?
        val host = component.viewModel as ViewStateCallbacks
        // A null flag throws at !! before the prompt appears.
        BiometricPromptHelper.showBiometricPrompt(component, host, isAuthenticated!!)
        return Unit
    }
}
