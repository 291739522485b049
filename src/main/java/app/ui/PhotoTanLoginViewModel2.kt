package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the biometry-discarded screen (written from BiometryDiscardedModuleFactory, BiometryDiscardedFragment
 * and its composable): the done button's label from the CMS and the done action. The account-based navigation
 * (LoginDirectionsLambda2) waits, so done turns the biometric login off and closes the screen.
 */
class PhotoTanLoginViewModel2(
    provider: Provider<*>,
    errorMapper: PhotoTanErrorMapper,
    private val accountRepository: AccountRepository2,
    private val biometryState: ObservableState<Boolean>,
    private val securityEnabledState: ObservableState<Boolean>,
    private val pushStopState: ObservableState<Boolean>,
    private val callbacks: UiCallbacks,
    private val params: FragmentParams
) : BaseViewModel(provider as Provider<ContentRepository3>, errorMapper), UiStateHolder2 {

    private val mutableState = MutableStateFlow<ButtonLabel?>(ButtonLabel(resolveText("", "")))

    val uiState: StateFlow<ButtonLabel?> = mutableState.asStateFlow()

    override fun stateFlow(): StateFlow<ButtonLabel?> = uiState

    /** The done button. */
    fun onButtonClicked() {
        biometryState.set(false)
        dismiss()
    }
}
