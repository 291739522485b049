package app.ui

import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.themeselection.ui.ThemeSelectionFragmentArgs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the [ThemeSelectionFragment].
 */
class ThemeSelectionViewModel(
    contentRepositoryProvider: Provider<ContentRepository3>,
    accountStore: PhotoTanErrorMapper,
    private val args: ThemeSelectionFragmentArgs,
    private val navigator: SessionHolder,
    private val closeEvent: ObservableState<Boolean>,
    private val themeRepository: PushTanNavigator
) : BaseViewModel(contentRepositoryProvider, accountStore), AccountViewStateStore {

    override val initialState: LoginState = LoginState.NONE

    private val isPreview = args.preview
    private val hasSelectableThemes = navigator.isReady

    override val titleLiveData =
        MutableLiveData(if (isPreview) "" else "")

    private val subtitle = if (isPreview) "" else ""
    private val text = if (isPreview) "" else ""

    private val buttonTexts = createButtonTexts(titleLiveData.value ?: "", subtitle)

    private val mutableState =
        MutableStateFlow(
            PageConfig(
                ThemeOption(titleLiveData.value ?: "", if (isPreview) "" else ""),
                ThemeOption(titleLiveData.value ?: "", if (isPreview) "" else ""),
                ButtonConfig(buttonTexts.first, buttonTexts.second),
                text,
                joinTexts(titleLiveData.value ?: "", text),
                navigator.session
            )
        )
    override val uiState = mutableState.asStateFlow()
    override val loadingLiveData = MutableLiveData(false)

    override fun setStatus(message: String, isLoading: Boolean) {
        when {
            isLoading -> setStateAction(ActionType.TERTIARY)
            uiState.value.options == ActionType.TERTIARY -> {
                if (hasSelectableThemes) {
                    setStateAction(ActionType.SECONDARY)
                } else {
                    setStateAction(ActionType.PRIMARY)
                }
            }
            else -> {}
        }
    }

    override fun hideProgress() {
        if (isPreview) super.hideProgress()
    }

    override fun onPrimaryOptionSelected() {
        setStateAction(ActionType.PRIMARY)
    }

    override fun onSecondaryOptionSelected() {
        setStateAction(ActionType.SECONDARY)
    }

    override fun onClickPrimary() {
        navigate(
            NavigationRequest.of(
                themeRepository.createPushTanDirections(
                    args.url,
                    args.title,
                    args.text
                ),
                navOptions()
            )
        )
    }

    override fun triggerEvent() {
        eventLiveData.value = Unit
    }

    override fun onShown() {
        // Intentionally empty.
    }

    private fun setStateAction(type: ActionType) {
        mutableState.update { it.copy(options = type) }
        navigator.storeSession(type)
    }

    override fun resetState() {
        super.resetState()
        if (!isPreview) closeEvent.set(true)
    }
}
