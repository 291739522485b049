package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The decommissioning screen's view model: the CMS notice of the screen's arguments, its text and button label
 * from the notice's CMS file (their keys are hidden), and the button closes the notice.
 */
class DecommissionViewModel(
    args: DecommissioningFragmentArgs,
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper
) : BaseViewModel(provider, errorMapper), DecommissionStateHolder {

    override val content: LiveData<DecommissionContent> = MutableLiveData(args.content)

    override val state: StateFlow<OptionState> = MutableStateFlow(
        OptionState(
            args.content.type != ContentPriority.CONTENT,
            resolveText(args.content.cmsFilename, ""),
            NoticeBanner(resolveText(args.content.cmsFilename, ""))
        )
    )

    override val navigation: OneShotLiveData<IdParcelable> = StateFactory().createState()

    override fun submitCode(code: String) {}

    override fun onClose() = dismiss()
}
