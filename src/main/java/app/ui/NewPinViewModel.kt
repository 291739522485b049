package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * View model of the PIN reset's new-PIN step: the new PIN and its repetition, then [AuthService.updatePin]
 * with [oldPin]. Its texts come from CMS keys that are hidden literals.
 */
class NewPinViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val authService: AuthService,
    private val oldPin: String,
) : BaseViewModel(provider, errorMapper), TanViewModel5 {

    private val uiState = MutableStateFlow(
        ServerConfig("", "", NoticeBanner(resolveText("", ""), resolveText("", "")), null, null,
            resolveText("", ""), resolveText("", ""), resolveText("", ""), resolveText("", ""), false)
    )

    override val state: StateFlow<ServerConfig> = uiState

    /** Posted once the new PIN is stored; the form moves its focus on it. */
    val navigateEvent: LiveData<Unit> = MutableLiveData()

    private val snackBarState = MutableStateFlow(Destination())

    private val message = MutableLiveData<String?>()

    override fun setTan(tan: String) = uiState.update {
        it.copy(primaryName = tan, label = if (tan.isEmpty() || tan.length == PIN_LENGTH) null else resolveText("", ""))
    }

    override fun setHint(hint: String) = uiState.update {
        it.copy(secondaryName = hint, altLabel = if (hint.isEmpty() || hint == it.primaryName) null else resolveText("", ""))
    }

    override fun clearTan() = uiState.update { it.copy(primaryName = "", secondaryName = "", label = null, altLabel = null) }

    override fun submit() {
        val current = uiState.value
        if (current.enabled || current.primaryName.length != PIN_LENGTH || current.secondaryName != current.primaryName) return
        uiState.update { it.copy(enabled = true) }
        addDisposable(
            authService.updatePin(oldPin, current.primaryName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    uiState.update { it.copy(enabled = false) }
                    (navigateEvent as MutableLiveData).value = Unit
                    navigationDirections.postData(ActionOnlyNavDirections(R.id.PinResetSuccessFragment))
                }, { error ->
                    uiState.update { it.copy(enabled = false) }
                    handleError(error, { text -> message.value = text }, {})
                })
        )
    }

    override fun onBackPressed() {
        navigationDirections.postData(ActionOnlyNavDirections(R.id.AbortBottomSheetFragment))
    }

    override fun observeState(): StateFlow<Destination> = snackBarState

    override fun messageLiveData(): MutableLiveData<String?> = message

    override fun closeEvents(): LiveData<Unit> = closeEvent

    override fun enabledLiveData(): LiveData<Boolean> = busy

    companion object {
        /** The PIN length of the new-PIN form (NewPinFormView.PIN_LENGTH). */
        const val PIN_LENGTH = 8
    }
}
