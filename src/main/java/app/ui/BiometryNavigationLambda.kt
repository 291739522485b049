package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.biometryActivation.ui.BiometryActivationFragment

/** Hands the navigation to the fragment through a scheduled action, using the default delay. */
class BiometryNavigationLambda(
    private val webViewFragment: WebViewFragment,
    private val fragment: BiometryActivationFragment
) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        webViewFragment.showAfterDelay(onForeground = NavigateAction(fragment, action))
    }
}
