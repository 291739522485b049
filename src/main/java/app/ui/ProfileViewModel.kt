package app.ui

import androidx.lifecycle.MutableLiveData
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableStateFlow

/** The feedback screen's view model: the text comes back from the message screen through [StringSubjectHolder];
 *  sending hands it to [TanRequestApi]. */
class ProfileViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    subjectHolder: StringSubjectHolder,
    private val api: TanRequestApi,
) : BaseViewModel(provider, errorMapper) {

    val text = MutableStateFlow("")
    val navigateToMessage: OneShotLiveData<FeedbackArgs> = StateFactory().createState()
    val busyState = MutableLiveData(false)
    val loading = MutableLiveData(false)

    init {
        subjectHolder.getSubject().subscribe { text.value = it }.addToDisposables()
    }

    fun openMessage() = navigateToMessage.postData(FeedbackArgs(text.value))

    fun send() {
        if (text.value.isBlank() || loading.value == true) return
        busyState.value = true
        loading.value = true
        api.requestTan("", "", text.value, false)
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { busyState.value = false; loading.value = false }
            .subscribe({ }, { LogErrorHandler.logError(it) })
            .addToDisposables()
    }
}
