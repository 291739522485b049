package app.ui

import androidx.lifecycle.LiveData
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
    errorMapper: PhotoTanErrorMapper,
    private val args: ThemeSelectionFragmentArgs,
    private val navigator: SessionHolder,
    private val closeState: ObservableState<Boolean>,
    private val themeRepository: ThemeSelectionNavigator
) : BaseViewModel(contentRepositoryProvider, errorMapper), AccountViewStateStore {

    val initialState: LoginState = LoginState.NONE

    private val isPreview = args.preview
    /**
     * Read once at construction, so later changes to navigator.isReady do not affect which action
     * setStatus picks.
     */
    private val hasSelectableThemes = navigator.isReady

    val titleLiveData =
        MutableLiveData(if (isPreview) "" else "")

    private val subtitle = if (isPreview) "" else ""
    private val text = if (isPreview) "" else ""

    private val buttonTexts = createButtonTexts(titleLiveData.value ?: "", subtitle)

    /**
     * Built once from the title's value at construction (or an empty string if it is null), so
     * later posts to titleLiveData do not reach the page config; options starts from
     * navigator.session.
     */
    private val mutableState =
        MutableStateFlow(
            PageConfig(
                CmsPreviewConfig(titleLiveData.value ?: "", if (isPreview) "" else ""),
                CmsPreviewConfig(titleLiveData.value ?: "", if (isPreview) "" else ""),
                NoticeBanner(buttonTexts.first, buttonTexts.second),
                text,
                joinTexts(titleLiveData.value ?: "", text),
                navigator.session
            )
        )
    val uiState = mutableState.asStateFlow()
    override val busyState = MutableLiveData(false)

    /**
     * Returns the read-only view, so the state can only change through setStateAction.
     */
    override fun getViewState() = uiState

    override fun getErrorMessage(): LiveData<String> = MutableLiveData("")

    override fun onReset() = resetState()

    override fun clearBusy() = hideProgress()

    override fun reset() = resetState()

    override fun dispatch(key: Int, vararg args: Any?): Any? = null

    /**
     * The message is ignored. Loading forces TERTIARY. When loading ends while the state is still
     * TERTIARY, it moves to SECONDARY if themes were selectable, otherwise to PRIMARY. For
     * example, isLoading false, options TERTIARY and isReady true give SECONDARY. Any other state
     * is left unchanged.
     */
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

    /**
     * Progress is only hidden through the base class in preview mode; clearBusy also comes through
     * here.
     */
    override fun hideProgress() {
        if (isPreview) super.hideProgress()
    }

    override fun onPrimaryOptionSelected() {
        setStateAction(ActionType.PRIMARY)
    }

    override fun onSecondaryOptionSelected() {
        setStateAction(ActionType.SECONDARY)
    }

    /**
     * Builds the directions from the fragment arguments and posts them for the observer of
     * navigationDirections to navigate.
     */
    override fun onClickPrimary() {
        navigationDirections.postData(
                themeRepository.createPushTanDirections(
                    args.url,
                    args.title,
                    args.text
                )
        )
    }

    override fun triggerEvent() {
        // Setting the value to Unit notifies observers each time, even though the value itself
        // never changes.
        refreshSignal.value = Unit
    }

    override fun onShown() {
        // Intentionally empty.
    }

    /**
     * Keeps the state flow's options and navigator.session in step. update applies the copy
     * atomically to the current value.
     */
    private fun setStateAction(type: ActionType) {
        mutableState.update { it.copy(options = type) }
        navigator.session = type
    }

    /**
     * Both onReset and reset route here. The base reset runs first, then closeState is set to true
     * outside preview mode.
     */
    override fun resetState() {
        super<BaseViewModel>.resetState()
        if (!isPreview) closeState.set(true)
    }

    private fun createButtonTexts(first: String, second: String) = first to second

    private fun joinTexts(first: String, second: String) = first + second
}
