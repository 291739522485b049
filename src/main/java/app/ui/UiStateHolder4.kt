package app.ui

import kotlinx.coroutines.flow.StateFlow

interface UiStateHolder4 : PhotoTanRouter, BusyStateSource {

    val uiState: StateFlow<ImageResource>

    fun attach(vm: BaseConfig)

    /** The screen's button: leads on from the state shown. */
    fun onContinue()
}
