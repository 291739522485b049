/*
 * Callback for a LockFragment that, given an optional Boolean, clears the view model when the
 * hosting ContainerActivity is already authorized and otherwise shows the biometric prompt with
 * that Boolean.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import de.garmerex.phototan.lock.ui.LockFragment

class UnlockLambda(@JvmField val fragment: LockFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(801009, p1)

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor SeedSource.getSeedInt())) {
        4017 -> {
            // A null argument reaches the !! only on the biometric path, where it throws.
            val initialMessage = args[0] as Boolean?
            val activity = fragment.requireActivity() as ContainerActivity

            when {
                activity.isAuthorized -> fragment.viewModel.onClear()
                else -> BiometricPromptHelper.showBiometricPrompt(
                    fragment, fragment.viewModel, initialMessage!!
                )
            }
            Unit
        }
        else -> null
    }

}
