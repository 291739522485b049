package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

internal class BiometricSetupViewModel(
  resourceProvider: Provider<ContentRepository3>,
  accountParams: FragmentParams,
  errorMapper: PhotoTanErrorMapper,
  private val loginUseCase: OneSpanAccountService,
  private val phototanRepository: AsyncActionApi
) : BaseViewModel(resourceProvider, errorMapper), BiometricScreenState, ProcessViewModel {

  override val enabled = false
  // The CMS texts of the screen: a text and a description of several parts.
  private fun loadProperties(section: String, key: String) = textFor(section, key)
  private fun advance(section: String, key: String) = plainTextFor(section, key)
  val sessionId: String = ""
  val challenge: String = ""
  override val title get() = sessionId
  override val subtitle get() = challenge
  private val _busyState = MutableLiveData(false)
  override val busyState: LiveData<Boolean> get() = _busyState
  override val loading get() = busyState
  val account = accountParams.account

  internal val _state = MutableStateFlow(ServerSettings(
    NoticeBanner(
      loadProperties("", ""),
      advance("", "")
    ),
    false,
    false,
    true,
    loadProperties("", ""),
    loadProperties("", ""),
    loadProperties("", sessionId),
    loadProperties("", ""),
    loadProperties("", challenge)
  ))
  override val uiState: StateFlow<ServerSettings> = _state.asStateFlow()

  init {
    _state.update {
      it.copy(enabled = account.shouldAskBiometricSetup,
        verbose = account.wasBiometricAccepted)
    }
  }

  fun confirmPayload(enabled: Boolean) {
    addDisposable(
      phototanRepository.confirmTransaction(account.loginNumber, enabled)
        .subscribe({
          _state.update { it.copy(verbose = enabled) }
        }, { Timber.e(it) })
    )
  }

  override fun refresh() {
    refreshSignal.value = Unit
  }

  override fun setStatus(activationPayload: String, enabled: Boolean) {
    if (activationPayload == sessionId) {
      confirmPayload(enabled)
    } else if (activationPayload == challenge) {
      setCancelable(enabled)
    } else
      Timber.e("" + activationPayload)
  }

  override fun clearBusy() {
    // Nothing to do for this screen.
  }

  override fun onShown() {
    // Nothing to do for this screen.
  }

  // The screen's other callbacks (BiometricScreenState): nothing to do for this screen either.
  override fun reset() {}
  override fun onToggle(enabled: Boolean) {}
  override fun onClear() {}
  override fun onRetry() {}
  override fun onStep(offset: Int) {}

  // The process bar's two buttons leave the onboarding (the screen closes on refresh); it has no help button.
  override fun onBackClicked() = refresh()
  override fun onCloseClicked() = refresh()
  override fun onHelpClicked() {}

  fun setCancelable(cancelable: Boolean) {
    // Only a declined setting unlinks the account.
    if (!cancelable) {
      addDisposable(
        loginUseCase.unlinkAccount(account).subscribe(
          { _state.update { it.copy(enabled = cancelable) } },
          { error ->
            Timber.e(error)
            _state.update { it.copy(enabled = !cancelable) }
          }
        )
      )
    }
  }

}
