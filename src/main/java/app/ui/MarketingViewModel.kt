/*
 * Builds the marketing screen's state once, at construction, and turns button actions into
 * navigation. The title resource depends on the screen type and on whether the navigator's current
 * request equals DEFAULT. The rest of the state is filled from resolveText. Accepting posts
 * directions to the intro screen that carry the account, and navigateToLogin posts a login action;
 * both go through navigationDirections.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.intro.ui.IntroScreenType
import de.garmerex.phototan.marketing.ui.MarketingScreenType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MarketingViewModel(
    private val screenType: MarketingScreenType,
    private val navigator: ObservableState<IntroScreenRequest?>,
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(contentRepository, errorMapper), MarketingResetState {

    /**
     * Assigned only in init, so it reflects the navigator as read during construction; later
     * navigator changes do not update it.
     */
    private val mutableState: MutableStateFlow<MarketingState>
    override val state: StateFlow<MarketingState>

    /**
     * True only when the navigator's current value is IntroScreenRequest.DEFAULT; a null value
     * counts as false.
     */
    private fun hasConsent(): Boolean {
        return navigator.get() == IntroScreenRequest.DEFAULT
    }

    /**
     * Only signals refreshSignal; this call does not recompute the state flow here.
     */
    override fun reset() {
        refreshSignal.postValue(Unit)
    }

    /**
     * Runs after the constructor properties are set, so createInitialState can read screenType and
     * navigator.
     */
    init {
        val initialState = createInitialState()
        mutableState = MutableStateFlow(initialState)
        state = mutableState.asStateFlow()
    }

    private fun createInitialState(): MarketingState {
        // OneSpanAccountWrapper selects the account-specific title and description resources;
        // every other type uses the general ones.
        return when (screenType) {
            is OneSpanAccountWrapper -> {
                val consentAccepted = hasConsent()
                val titleRes = if (consentAccepted) {
                    R.string.marketing_account_consent_accepted
                } else {
                    R.string.marketing_account_consent_missing
                }
                val banner = NoticeBanner(
                    resolveText("", ""),
                    resolveText("", "")
                )
                MarketingState(
                    titleRes,
                    R.string.marketing_account_description,
                    banner,
                    resolveText("", ""),
                    resolveText("", ""),
                    resolveText("", "")
                )
            }
            else -> {
                val consentAccepted = hasConsent()
                val titleRes = if (consentAccepted) {
                    R.string.marketing_consent_accepted
                } else {
                    R.string.marketing_consent_missing
                }
                val banner = NoticeBanner(
                    resolveText("", ""),
                    resolveText("", "")
                )
                MarketingState(
                    titleRes,
                    R.string.marketing_description,
                    banner,
                    resolveText("", ""),
                    resolveText("", ""),
                    resolveText("", "")
                )
            }
        }
    }

    override fun onAcceptConsentClicked() {
        // Any type other than OneSpanAccountWrapper must be an AccountScreen, otherwise the cast
        // throws ClassCastException.
        val type: IntroScreenType = when (screenType) {
            is OneSpanAccountWrapper -> IntroAccountScreen(screenType.account)
            else -> AccountWrapper((screenType as AccountScreen).account)
        }
        val directions: NavDirections = MarketingFragmentDirections.actionMarketingsFragmentToIntrosFragment(type)
        navigationDirections.postData(directions)
    }

    /** Leaves the marketing screen for the login. */
    fun navigateToLogin() {
        // Action-only directions carry no arguments, unlike the intro route, which passes the
        // account.
        navigationDirections.postData(ActionOnlyNavDirections(R.id.LoginFragment))
    }
}
