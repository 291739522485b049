package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The settings screen's view model (`LoginEventHandler` routes the screen's events). The switches' flags are stored
 * through [PreferenceStore] under their keys (hidden, so `""`: the three switches share one preference here); the
 * entries open the theme, language and legal screens. Its texts are the CMS's, under their (hidden) keys.
 */
class SettingsViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val preferences: PreferenceStore
) : BaseViewModel(provider, errorMapper), ActivationViewModel5 {

    private val state = MutableStateFlow(
        SessionConfig(
            false, "", resolveText("", ""), resolveText("", ""), resolveText("", ""), "", resolveText("", ""),
            false, false, false, false, false, "", resolveText("", ""), "", resolveText("", ""), "", "",
            NoticeBanner(resolveText("", "")), "", "", resolveText("", ""), DeviceInfo2("", "", ""), null
        )
    )
    private val off = MutableLiveData(false)
    private val message = MutableLiveData("")
    private val result: OneShotLiveData<String> = StateFactory().createState()

    init {
        onRefresh()
    }

    override fun getState(): StateFlow<SessionConfig> = state

    // The flag keys are hidden.
    override fun getFlagKey(): String = ""
    override fun getCode(): String = ""
    override fun getTitle(): String = ""
    override fun getHint(): String = ""

    /** Stores the switch's flag and shows the stored values. */
    override fun setFlag(key: String, value: Boolean) {
        preferences.getBoolean(key).set(value)
        onRefresh()
    }

    /** Reads the switches' flags from the preferences. */
    override fun onRefresh() = state.update {
        it.copy(
            isSecure = preferences.getBoolean(getFlagKey()).get(),
            isRemembered = preferences.getBoolean(getCode()).get(),
            isVerified = preferences.getBoolean(getTitle()).get()
        )
    }

    /** Opens the theme selection. */
    override fun onStart2() = navigationDirections.postData(ActionOnlyNavDirections(R.id.ThemeSelectionFragment))

    /** Opens the language selection. */
    override fun submit() = navigationDirections.postData(ActionOnlyNavDirections(R.id.AppLocaleFragment))

    /** Opens the legal texts. */
    override fun onClose() = navigationDirections.postData(ActionOnlyNavDirections(R.id.action_legal))

    override fun onDismiss() = dismiss()
    override fun onBack() = dismiss()
    override fun clearError() {
        message.value = ""
    }

    override fun isLoading(): LiveData<Boolean> = busy
    override fun isProgressVisible(): LiveData<Boolean> = busy
    override val busyState: LiveData<Boolean> = busy
    override fun clearBusy() = hideProgress()
    override fun getMessage(): LiveData<String> = message
    override fun getResult(): OneShotLiveData<String> = result
    override fun isSuccess(): LiveData<Boolean> = off
    override fun isVisible(): LiveData<Boolean> = off
    override fun isError(): LiveData<Boolean> = off
    override fun isEnabled(): LiveData<Boolean> = off
    override fun isButtonEnabled(): LiveData<Boolean> = off
    override fun isChecked(): LiveData<Boolean> = off
    override fun getShowDialogEvent(): LiveData<Unit> = closeEvent
    override fun getNavigateEvent(): LiveData<Unit> = refreshSignal
    override val session = ConfirmScreenData("", "", "", "", false, "", emptyList())

    override fun onRetry2() = retry()
    override fun onRetry() = retry()
    override fun onConfirm() {}
    override fun onShown() {}
    override fun onClear() = clear()
    override fun reset() = resetState()
    override fun reset6() = resetState()
    override fun setFocusable(value: Boolean) {}
    override fun validateCode(input: Int?): Boolean = false
    override fun setStatus(status: String, isError: Boolean) {}
    override fun onToggle(enabled: Boolean) {}
    override fun onStep(offset: Int) {}
    override fun logout(reason: String) {}
    override fun saveTokens(refreshToken: List<String>, accessToken: String) {}
}
