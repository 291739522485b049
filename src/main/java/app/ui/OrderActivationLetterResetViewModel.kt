package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.ActionOnlyNavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of OrderActivationLetterResetFragment: the reset's notice (CMS texts under hidden keys) and its two
 * buttons: [resetState2] orders a new activation letter (the letter order's confirmation screen), [clearErrors]
 * keeps the pending order (the screen goes back).
 */
class OrderActivationLetterResetViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), StatefulScreen {

    private val notice = NoticeBanner(resolveText("", ""), resolveText("", ""))
    private val done = SingleEventLiveData<Unit>()

    override val state: StateFlow<ScreenState> =
        MutableStateFlow(ScreenState(notice, url = "", label = "", tag = "")).asStateFlow()

    override val navigationEvents: LiveData<Unit> = done

    override val busyState: LiveData<Boolean> = busy

    private val noticeState = MutableStateFlow(ValueHolder(notice)).asStateFlow()

    override fun observeState(): StateFlow<ValueHolder> = noticeState

    override fun observeDone(): LiveData<Unit> = done

    override fun resetState2() =
        navigationDirections.postData(ActionOnlyNavDirections(R.id.OrderActivationLetterConfirmationFragment))

    override fun clearErrors() {
        done.setValue(Unit)
    }

    override fun refreshData() = resetState2()

    override fun reset7() = resetState2()

    override fun hide() = clearErrors()

    override fun clearBusy() = setBusy4(false)

    override fun onShown() {}

    override fun reset() = clearErrors()
}
