package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class BiometricSetupViewModel(
  resourceProvider: Provider<ContentRepository3>,
  accountParams: AccountParams,
  resourceResolver: PhotoTanErrorMapper,
  private val loginUseCase: SessionConfig,
  private val phototanRepository: AppSettings
) : BaseViewModel(resourceProvider, resourceResolver), OneSpanAuthView {

  override val sessionState = Mode2.DEFAULT
  override val sessionId: String = ""
  override val challenge: String = ""
  private val _busyState = MutableLiveData(false)
  override val busyState: LiveData<Boolean> get() = _busyState
  override val account = accountParams.getAccount()

  private val _state = MutableStateFlow(ActivationInfo(
    AccountSettings(
      loadProperties("", ""),
      advance("", "")
    ),
    false,
    false,
    loadProperties("", ""),
    loadProperties("", ""),
    loadProperties("", sessionId),
    loadProperties("", ""),
    loadProperties("", challenge),
    loadProperties("", "")
  ))
  override val state: StateFlow<ActivationInfo> = _state.asStateFlow()

  init {
    _state.update {
      it.copy(biometricRequested = account.shouldAskBiometricSetup,
        requestBiometric = account.wasBiometricAccepted)
    }
  }

  override fun confirmPayload(enabled: Boolean) {
    addDisposable(
      phototanRepository.confirmTransaction(account.loginNumber, enabled)
        .subscribe({
          _state.update { it.copy(requestBiometric = enabled) }
        }, { Timber.e(it) })
    )
  }

  override fun refresh() {
    refreshSignal.value = Unit
  }

  override fun linkAccount(activationPayload: String, enabled: Boolean) {
    if (activationPayload == sessionId) {
      confirmPayload(enabled)
    } else if (activationPayload == challenge) {
      setCancelable(enabled)
    } else
      Timber.e("" + activationPayload)
  }

  override fun clearState() {
    // Nothing to do for this screen.
  }

  override fun unlinkAccount() {
    // Nothing to do for this screen.
  }

  override fun setCancelable(cancelable: Boolean) {
    // Only a declined setting unlinks the account.
    if (!cancelable) {
      addDisposable(
        loginUseCase.unlinkAccount(account).subscribe(
          { _state.update { it.copy(biometricRequested = cancelable) } },
          { error ->
            Timber.e(error)
            _state.update { it.copy(biometricRequested = !cancelable) }
          }
        )
      )
    }
  }

}
