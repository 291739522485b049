package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The 3-D Secure settings screen's view model: the item's CMS texts (their keys are hidden) and the two switches'
 * states.
 */
class ThreeDSViewModel(
    args: ThreeDSecureFragmentArgs,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper), SettingsPresenter {

    private val state = MutableStateFlow(
        Config(
            NoticeBanner(resolveText("", "")), false, false, resolveText("", ""), resolveText("", ""),
            resolveText("", ""), resolveText("", ""), resolveText("", ""), resolveText("", "")
        )
    )
    val viewState: StateFlow<Config> = state

    override fun setUnclassFeatureFlag(checked: Boolean) = state.update { it.copy(enabled = checked) }

    override fun setDefaultFeatureFlag(checked: Boolean) = state.update { it.copy(secure = checked) }
}
