package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.ActivationIdAliasOnboardingFragment
import timber.log.Timber

class ErrorHandlerLambda5(val fragment: ActivationIdAliasOnboardingFragment) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // Re-apply the current view model state before logging the error.
        val loading = fragment.viewModel.loadingState().value
        ActivationIdAliasOnboardingFragment.setLoading(fragment, loading ?: false)
        Timber.e(it as Throwable)
    }
}
