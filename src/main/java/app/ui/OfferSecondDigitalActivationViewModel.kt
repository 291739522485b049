package app.ui

import androidx.lifecycle.LiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of OfferSecondDigitalActivationFragment: the offer's notice (CMS texts under hidden keys) and its two
 * buttons: [reset7] takes the offer and leads to the second digital activation's guide, [hide] declines it (the
 * screen then leaves through its canceled action).
 */
class OfferSecondDigitalActivationViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val navigator: ActivationGuideNavigator,
) : BaseViewModel(provider, errorMapper), PushTanViewModel2 {

    private val notice = MutableStateFlow(ValueHolder(NoticeBanner(resolveText("", ""), resolveText("", ""))))
    private val done = SingleEventLiveData<Unit>()

    override val busyState: LiveData<Boolean> = busy

    override fun observeState(): StateFlow<ValueHolder> = notice.asStateFlow()

    override fun observeDone(): LiveData<Unit> = done

    override fun reset7() = navigationDirections.postData(navigator.toActivationGuide("", false, false))

    override fun hide() {
        done.setValue(Unit)
    }

    override fun clearBusy() = setBusy4(false)

    override fun onShown() {}

    override fun reset() = hide()
}
