/*
 * Backs a text-entry screen. The typed text lives in the input of the state flow, and the
 * isLoading flag gates whether sendFeedback may submit it through the repository. A successful
 * send navigates to a snackbar. Back, refresh and hiding progress all report ACTIVITY and CONFIG
 * to the session listener through storePromptTimes.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PhotoTanViewModel3(
    contentRepository: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val repository: TanRequestApi,
    private val session: StateListener,
) : BaseViewModel(contentRepository, errorMapper), StateViewModel, ProcessViewModel {
    /**
     * All texts start empty and the Compose input starts as ""; sendFeedback and add read
     * state.value.input.value as the text they submit.
     */
    private val mutableState = MutableStateFlow(RouteState(route = NoticeBanner(resolveText("", "")), name = resolveText("", ""), input = mutableStateOf(""), label = resolveText("", ""), hint = resolveText("", ""),))
    override val maxLength = 800
    val inputFilter = RegexInputFilter(this)

    override val state = mutableState.asStateFlow()
    private val _isLoading = MutableLiveData(false)
    override val isLoading: LiveData<Boolean> get() = _isLoading
    override val busyState = MutableLiveData<Boolean>()

    /**
     * busyState is the inverse of checked: checking clears busy and unchecking sets it.
     */
    override fun setChecked(checked: Boolean) { busyState.value = !checked }
    override fun clearBusy() {}
    override fun reset() {}

    override fun dispatchRefresh() {
        storePromptTimes()
        navigationDirections.postData(NavGraphDirections.actionSnackBar(true, null, false, false, null, null))
    }

    override fun onShown() {}

    override fun hideProgress() {
        super.hideProgress()
        storePromptTimes()
    }

    // Enables the confirmation once the input is not empty.
    override fun setMessage(message: String) {
        // postValue lets callers on any thread use this, but the value is applied later on the
        // main thread, so a read right after may still see the old flag.
        _isLoading.postValue(message.isNotEmpty())
    }

    override fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    private fun storePromptTimes() {
        // ACTIVITY is reported with default visibility, CONFIG explicitly as visible.
        this.session.onItemChanged(ItemModel.ACTIVITY)
        this.session.onItemChanged(ItemModel.CONFIG, isVisible = true)
    }


    override fun onBackClicked() = dispatchRefresh()

    /** The process bar's second button (the rating's send button) sends. */
    override fun onCloseClicked() = sendFeedback()

    override fun onHelpClicked() {}

    override fun sendFeedback() {
        // The request goes out only while isLoading is true, after setMessage got non-empty text
        // or setLoading(true) was called; false or null returns at once.
        if (_isLoading.value != true) return
        // Results are observed on the main thread, so the direct value write and the navigation
        // run there. After success or error, isLoading is set back to true, and the subscription
        // joins the disposables.
        repository.requestTan(
            "",
            "",
            state.value.input.value,
            true
        ).observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { _isLoading.value = true }
            .subscribe({ dispatchRefresh() }, { LogErrorHandler.logError(it) })
            .addToDisposables()
    }

    /**
     * Makes the same request as sendFeedback, but with no isLoading check and nothing done on
     * success.
     */
    private fun add() {
        repository.requestTan(
            "",
            "",
            state.value.input.value,
            true
        ).observeOn(AndroidSchedulers.mainThread())
            .doAfterTerminate { _isLoading.value = true }
            .subscribe({ }, { LogErrorHandler.logError(it) })
            .addToDisposables()
    }
}
