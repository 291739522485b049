/*
 * Reacts to the enabled flag by forwarding it to the view model, and shows loading only while
 * enabled and busy.
 */
package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.ActivationIdAliasOnboardingFragment

class AliasOnboardingObserver(private val fragment: ActivationIdAliasOnboardingFragment) : Function1<Boolean?, Unit> {
    override fun invoke(enabled: Boolean?) {
        // A null flag is not accepted, because the non-null assertion throws on it.
        fragment.viewModel4.setEnabled(enabled!!)
        fragment.setLoading(enabled && fragment.viewModel4.busyState.value == true)
    }
}
