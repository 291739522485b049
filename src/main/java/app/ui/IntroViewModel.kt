/*
 * Builds one intro screen state from the given screen type, exposes it as a read-only flow, and
 * navigates onward when a config arrives or the user continues. The constructor derives both the
 * initial state and a fixed session state from the same type. mutableState is written only at
 * construction, so attach and onContinue only read state and call navigation.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.intro.ui.IntroScreenType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IntroViewModel(
    type: IntroScreenType,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper), UiStateHolder4 {

    /**
     * Each type maps to one state: OneSpanAccountScreen gives AccountDetails2, which carries
     * type.hasMultiple; IntroAccountScreen gives AccountItem2 or PaymentOrder2;
     * OneSpanAccountParcel gives TransferRequest. Any other type throws while the view model is
     * being built.
     */
    private val mutableState = MutableStateFlow<ImageResource>(
        when (type) {
            is OneSpanAccountScreen -> AccountDetails2(
                IntroHeader(resolveText("", ""), resolveStyledText("", "")),
                resolveText("", ""),
                resolveText("", ""),
                resolveText("", ""),
                type.account,
                type.hasMultiple
            )
            is IntroAccountScreen -> {
                // Accounts already onboarded for PIN reset get AccountItem2, while the rest get
                // PaymentOrder2 with three more texts.
                if (type.account.isResetPinOnboarded) {
                    AccountItem2(
                        IntroHeader(resolveText("", ""), resolveStyledText("", "")),
                        resolveText("", ""),
                        resolveText("", ""),
                        resolveText("", ""),
                        type.account
                    )
                } else {
                    PaymentOrder2(
                        IntroHeader(resolveText("", ""), resolveStyledText("", "")),
                        resolveText("", ""),
                        resolveText("", ""),
                        resolveText("", ""),
                        resolveText("", ""),
                        resolveText("", ""),
                        resolveText("", ""),
                        type.account
                    )
                }
            }
            is OneSpanAccountParcel -> TransferRequest(
                IntroHeader(resolveText("", ""), resolveStyledText("", "")),
                resolveText("", ""),
                resolveText("", ""),
                resolveText("", ""),
                type.account
            )
            else -> throw NoWhenBranchMatchedException()
        }
    )

    override val uiState: StateFlow<ImageResource> = mutableState.asStateFlow()

    /**
     * These branches mirror the state branches above, so an unlisted type fails here as well.
     */
    private val sessionState = when (type) {
        is OneSpanAccountScreen -> LoginState.ACCOUNT_SCREEN
        is IntroAccountScreen -> LoginState.INTRO_ACCOUNT
        is OneSpanAccountParcel -> LoginState.ACCOUNT_PARCEL
        else -> throw NoWhenBranchMatchedException()
    }

    fun getSessionState() = sessionState

    private val isLoading = MutableLiveData(false)

    override val busyState: LiveData<Boolean> get() = isLoading

    override fun clearBusy() {
        // isLoading starts false and is only ever set to false in this class.
        isLoading.value = false
    }

    override fun attach(config: BaseConfig) {
        // Config kinds not listed here cause no navigation.
        when (config) {
            is AccountItem -> {
                // The account is wrapped as OneSpanAccountParcel, the type the constructor maps to
                // the TransferRequest state.
                navigation.navigate(IntroScreenDirections(OneSpanAccountParcel(config.account)))
            }
            is EmptySentinel2 -> {
                navigation.navigate(ActionOnlyNavDirections(R.id.action_intro_next))
            }
            SentinelValue -> {
                navigation.navigate(SentinelDirections(false))
            }
        }
    }

    override fun onContinue() {
        // A state not matched by any branch leaves navigation untouched.
        when (val value = uiState.value) {
            is TransferRequest -> {
                navigation.navigate(TransferRequestDirections(false))
            }
            is AccountDetails2 -> {
                // When hasBiometricsOption is true, this goes to AccountPurposeDirections with
                // INTRO. When it is false, it falls back to LoginNumberDirections with true and
                // the account's login number.
                val directions: NavDirections =
                    AccountPurposeDirections(AccountPurpose.INTRO).takeIf { value.hasBiometricsOption }
                        ?: LoginNumberDirections(true, value.account.loginNumber, null)
                navigation.navigate(directions)
            }
            is IntroAccountState -> {
                // An AccountItem2 goes to the reset PIN action. Any other IntroAccountState is
                // cast to PaymentOrder2, so such a state must be PaymentOrder2.
                val directions: NavDirections =
                    ActionOnlyNavDirections(R.id.action_intro_to_reset_pin).takeIf { value is AccountItem2 }
                        ?: PurposeDirections(
                            LoginNumberPurpose(PurposeSource.INTRO, (value as PaymentOrder2).account.loginNumber),
                            false
                        )
                navigation.navigate(directions)
            }
        }
    }

    override fun onShown() {
        // do nothing
    }

    override fun reset() {
        // The state is not rebuilt here; reset only emits Unit on refreshSignal.
        refreshSignal.value = Unit
    }
}
