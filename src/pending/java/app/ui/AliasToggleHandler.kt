/*
 * Handles a toggle by computing a loading flag and passing it to the onboarding fragment's
 * setLoading.
 */
package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.ActivationIdAliasOnboardingFragment

class AliasToggleHandler(
    val fragment: ActivationIdAliasOnboardingFragment
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        dispatch(676479, enabled)
    }

    fun callWith(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val enabled: Boolean = args[0] as Boolean

                val checked2: Boolean
                // When enabled, the flag follows the current value of viewModel2's state flow,
                // with null treated as false. When disabled, it is false whatever that state
                // holds.
                if (enabled) {
                    checked2 = fragment.viewModel2.stateFlow().value as Boolean? ?: false
                } else {
                    checked2 = false
                }
                fragment.setLoading(checked2)
                return Unit
            }
        }
        return null
    }
}
