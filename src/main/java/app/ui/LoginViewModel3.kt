/*
 * Login view model that exposes a busy flag, an activation state flow built from a notice banner,
 * and navigation to the post-login purpose screen. Closing calls clearBusy, which sets the
 * injected loading state and posts a direction built from loginInput's post-login data and
 * purpose. reset only pushes Unit into refreshSignal.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel3(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val loginInput: LoginInput,
    private val loadingState: ObservableState<Boolean>
) : BaseViewModel(provider, errorMapper), PostLoginState, ProcessViewModel {

    val loginState = LoginState.ZERO
    private val isLoading = MutableLiveData(false)
    override val busyState: LiveData<Boolean>
        get() = isLoading

    override fun clearBusy() {
        loadingState.set(true)
        navigationDirections.postData(
            NavGraphDirections.actionPostLoginPurpose(loginInput.postLoginData, loginInput.purpose)
        )
    }
    private val labels = resolvePair("", "", emptyList())
    /**
     * The banner reads labels, so labels must stay declared above this line, since Kotlin runs
     * property initializers in declaration order.
     */
    private val mutableState = MutableStateFlow(ActivationState(NoticeBanner(labels.first, labels.second)))
    override val state: StateFlow<ActivationState> = mutableState.asStateFlow()

    // The process bar: the welcome screen shows its continue button second, nothing first or third.
    override fun onBackClicked() {}

    override fun onCloseClicked() = clearBusy()

    override fun onHelpClicked() {}

    override fun onShown() {}
    override fun reset() {
        refreshSignal.value = Unit
    }

    companion object {
        @JvmStatic
        fun accumulateProgress(progress: Float) {
            // Zero or negative progress leaves scale unchanged; for example, scale 60 plus 10
            // gives 70 % 64 = 6.
            if (progress > 0.0f) {
                // Keeps the accumulated value below 64
                SeedGenerator.scale = (SeedGenerator.scale + progress) % 64.0f
            }
        }
    }
}
