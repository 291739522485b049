package app.ui

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.StateFlow

// The PDF viewer's view model contract.
interface ScreenStateSource : PhotoTanRouter {
    fun state(): StateFlow<PdfScreenParams>
    fun stateLiveData(): OneShotLiveData<NavDirections>
    fun onBackPressed()
}
