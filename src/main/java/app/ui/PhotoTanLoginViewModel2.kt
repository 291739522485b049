package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the biometry-discarded screen: the done button's label from the CMS and the done action. Done turns
 * the biometric login off and leads on to where the stored accounts point (LoginDirectionsLambda2).
 */
class PhotoTanLoginViewModel2(
    provider: Provider<*>,
    errorMapper: PhotoTanErrorMapper,
    private val accountRepository: AccountRepository2,
    private val biometryState: ObservableState<Boolean>,
    private val securityEnabledState: ObservableState<Boolean>,
    private val pushStopState: ObservableState<Boolean>,
    private val callbacks: UiCallbacks,
    val params: FragmentParams
) : BaseViewModel(provider as Provider<ContentRepository3>, errorMapper), UiStateHolder2 {

    private val mutableState = MutableStateFlow<ButtonLabel?>(ButtonLabel(resolveText("", "")))

    val uiState: StateFlow<ButtonLabel?> = mutableState.asStateFlow()

    override fun stateFlow(): StateFlow<ButtonLabel?> = uiState

    /** The done button. */
    fun onButtonClicked() {
        biometryState.set(false)
        val directions = accountRepository.loadAccounts().map(LoginDirectionsLambda2(securityEnabledState.get(), this))
        addDisposable(subscribeWithNavigation(directions, navigationDirections))
    }

    /** The lambda's custom-message flag: the push-stop store (its qualifier is hidden). */
    val hasCustomMessage: Boolean get() = pushStopState.get()

    /** Reports the lambda's step attributes through the UI callbacks (the event name is hidden). */
    fun showDialog(attributes: Map<String, String>) = navigate(callbacks, createRoute(callbacks, ""), attributes)
}
