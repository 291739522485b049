/*
 * Keeps the activation guide's UI state in a StateFlow that starts with placeholder text and no
 * steps, then fills in the step list once the loading started in init completes. Results arrive on
 * the main thread and replace only the steps, so the name and header stay as they were. The other
 * callbacks post forward navigation, clear the busy flag or fire the refresh signal, and the rest
 * do nothing.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SecondDigitalActivationViewModel(
    contentRepositoryProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    dataSource: ActivationDataSource
) : BaseViewModel(contentRepositoryProvider, errorMapper), SecondDigitalActivationContract, OrderLetterViewModel {

    val mutableState = MutableStateFlow(
        EntryGroup(
            resolveText("", ""),
            NoticeBanner(resolveText("", "")),
            emptyList()
        )
    )

    override val uiState: StateFlow<EntryGroup> = mutableState.asStateFlow()
    override val sessionState: LoginState = LoginState.DEFAULT

    override val busyState = MutableLiveData(false)

    init {
        // Loads the activation steps and publishes them into the UI state.
        val disposable = dataSource
            .fetchActivationData(contentRepositoryProvider.get().fetchContentMap("", ""))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ steps -> mutableState.update { EntryGroup(it.name, it.header, steps) } }, ExceptionLogger)
        addDisposable(disposable)
    }

    override fun navigateNext() {
        navigationDirections.postData(ActivationNextDirections(false))
    }

    override fun reset() = Unit

    override fun resetAndColor() = Unit

    override fun clearBusy() {
        busyState.value = false
    }

    override fun refreshSignal() {
        refreshSignal.value = Unit
    }

    override fun onShown() = Unit
}
