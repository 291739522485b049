package app.ui

import kotlinx.coroutines.flow.update

class StateFlowUpdater2(private val ViewModel: LoginViewModel11) : (PhotoTanState) -> Unit {
  override fun invoke(s: PhotoTanState) {
    // Clears the first state flag; the other fields keep their values
    ViewModel.uiStateFlow.update {
      it.copy(false)
    }
  }
}
