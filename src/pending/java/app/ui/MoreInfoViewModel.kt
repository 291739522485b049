package app.ui

import kotlinx.coroutines.flow.StateFlow

internal interface MoreInfoViewModel : BaseViewModel {
    val uiState: StateFlow<WrappedState>
    val details: List<Pair<String, String>>
    fun dismiss()
}
