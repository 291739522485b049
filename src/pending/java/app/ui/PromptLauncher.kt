/*
 * Boolean callback that opens a biometric prompt. On key 0xfb1, dispatch passes the fragment, its
 * viewModel and the Boolean to BiometricPromptHelper.showBiometricPrompt. Other keys do nothing
 * and return null.
 */
package app.ui

import de.garmerex.phototan.main.ui.MainFragment

class PromptLauncher(val mainFragment: MainFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        dispatch(0x2D925, p1)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb1 -> {
                val anyArg = anyArgs[0] as Boolean
                BiometricPromptHelper.showBiometricPrompt(mainFragment, mainFragment.viewModel, anyArg)
                return Unit
            }
        }
        return null
    }
}
