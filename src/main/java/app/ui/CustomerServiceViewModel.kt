package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the customer service screen: the CMS banner and two contact items; a click posts the item's
 * link to [linkToOpen], which the fragment opens. Its texts and links are CMS texts under hidden keys.
 */
class CustomerServiceViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
) : BaseViewModel(provider, errorMapper), ChangeTracker {

    internal val uiState: StateFlow<PaymentDetails> = MutableStateFlow(
        PaymentDetails(NoticeBanner(resolveText("", ""), resolveText("", "")), isConfirmed = false, isRetry = true,
            isSecure = true, isCancelled = false, title = resolveText("", ""), message = resolveText("", ""),
            code = resolveText("", ""), footer = resolveText("", ""))
    )

    /** The link to open (phone, mail or web). */
    val linkToOpen: LiveData<String> = MutableLiveData()

    override fun dispatchCancel() {
        (linkToOpen as MutableLiveData).value = resolveText("", "")
    }

    override fun dispatchConfirm() {
        (linkToOpen as MutableLiveData).value = resolveText("", "")
    }
}
