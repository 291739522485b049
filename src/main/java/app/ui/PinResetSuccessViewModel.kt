package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the PIN reset's success screen: its page texts come from CMS keys that are hidden literals; its
 * button goes home to the main screen as the back stack's root.
 */
class PinResetSuccessViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ViewStateHolder {

    val uiState: StateFlow<NamedTarget> =
        MutableStateFlow(NamedTarget(resolveText("", ""), NoticeBanner(resolveText("", ""), resolveText("", ""))))

    override fun requestRefresh() {
        navigationDirections.postData(NavGraphDirections.actionSnackBar(true, null, false, false, null, null))
    }
}
