/*
 * Reacts to the onboarding fragment's alias error flag: a true value posts a loading state and an
 * empty state to the fragment, and false does nothing. invoke() routes a fixed id, and dispatch()
 * forwards any id.
 */
package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.ActivationIdAliasOnboardingFragment

class FragmentDialogLauncher(val fragment: ActivationIdAliasOnboardingFragment) : (Boolean) -> Unit {
    override fun invoke(
        aliasIsError: Boolean
    ) {
        route(427419, aliasIsError)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                if (args[0] as Boolean) {
                    val fragment = this.fragment
                    // The second parameter keeps its default value.
                    fragment.postStateUpdate(
                        fragment.createLoadingDefault(0.3f),
                        updated = fragment.createEmpty(),
                        resetSelf = false
                    )
                }
                // Both outcomes return Unit, so callers get the same result whether or not an
                // update was posted.
                return Unit
            }
            else -> return null
        }
    }
}
