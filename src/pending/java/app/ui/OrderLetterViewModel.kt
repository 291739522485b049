package app.ui

import kotlinx.coroutines.flow.StateFlow

interface OrderLetterViewModel : PhotoTanRouterT, BusyStateSource {

    val uiState: StateFlow<EntryGroup?>

    fun resetAndColor()
}
