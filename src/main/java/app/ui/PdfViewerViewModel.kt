package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// The PDF viewer's view model: it shows the PDF of the navigation arguments, and its button leaves the screen.
class PdfViewerViewModel(
    params: PdfScreenParams,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ScreenStateSource {

    private val screenState = MutableStateFlow(params)

    override fun state(): StateFlow<PdfScreenParams> = screenState.asStateFlow()

    override fun stateLiveData(): OneShotLiveData<NavDirections> = navigationDirections

    override fun onBackPressed() = dismiss()
}
