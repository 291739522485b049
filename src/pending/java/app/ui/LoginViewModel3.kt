package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel3(
    provider: Provider<ContentRepository3>,
    accountStore: PhotoTanErrorMapper,
    private val loginInput: LoginInput,
    private val loadingState: ObservableState<Boolean>
) : BaseViewModel(provider, accountStore), PostLoginState {

    override val state = LoginState.ZERO
    private val isLoading = MutableLiveData(false)
    override val loadingLiveData: LiveData<Boolean>
        get() = isLoading

    override fun clearLoading() {
        loadingState.set(true)
        navDirections.dispatch(
            PostLoginAction(loginInput.postLoginData, loginInput.purpose)
        )
    }
    private val labels = (this as PhotoTanErrorMapper).buildPair(number = "", tan = "")
    private val mutableState = MutableStateFlow(ActivationState(NoticeBanner(labels.first, labels.second)))
    override val uiStateFlow: StateFlow<ActivationState> = mutableState.asStateFlow()

    override fun onResumed() {}
    override fun onDismissed() {
        refreshSignal.value = Unit
    }

    companion object {
        @JvmStatic
        fun accumulateProgress(progress: Float) {
            if (progress > 0.0f) {
                // Keeps the accumulated value below 64
                SeedGenerator.scale = (SeedGenerator.scale + progress) % 64.0f
            }
        }
    }
}
