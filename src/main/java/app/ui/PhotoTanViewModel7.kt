package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The activation letter warning's view model. Its state is [WarningState]; proceeding opens the letter order
 * confirmation with the arguments the warning was given.
 */
class PhotoTanViewModel7(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val args: AppConfig
) : BaseViewModel(provider, errorMapper) {

    private val mutableState = MutableStateFlow(
        WarningState(resolveText("", ""), resolveText("", ""), false, NoticeBanner(resolveText("", ""), resolveText("", "")))
    )
    val uiState: StateFlow<WarningState> = mutableState.asStateFlow()
    val navState: StateFlow<WarningState> get() = uiState

    /** The page icon's index (PageFragmentBinding's image): the one warning page. */
    fun itemCount(): Int = 0

    fun proceed() {
        navigationDirections.postData(object : NavDirections {
            override val actionId = R.id.OrderActivationLetterConfirmationFragment
            override val arguments = args.toBundle()
        })
    }
}
