package app.ui

import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.StateFlow

// Written from PdfViewerFragment's calls: the PDF viewer's view model contract (it stands nowhere in the tree).
interface ScreenStateSource : PhotoTanRouter {
    fun state(): StateFlow<PdfScreenParams>
    fun stateLiveData(): OneShotLiveData<NavDirections>
    fun onBackPressed()
}
