package app.ui

import kotlinx.coroutines.flow.update

internal class FlowStateUpdater(private val stateHolder: MainViewModel2) : (ClientInfo) -> Unit {

    override operator fun invoke(clientInfo: ClientInfo) {
        stateHolder.stateFlow.update { currState -> currState.copy(clientInfo = clientInfo) }
    }
}
