package app.ui

import androidx.lifecycle.LiveData

import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel that runs an availability check through [repository] and emits a navigation event.
 *
 * @property repository Struct that provides availability check methods.
 * @param provider Provider of the content repository for this screen.
 * @param errorMapper Mapper for exceptions to UI error types.
 */
internal class ProviderStateViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val repository: AvailabilityChecker
) : BaseViewModel(provider, errorMapper), ActivationGuideActions {

    val trigger = SingleEventLiveData<Unit>()
    val mutableState: MutableStateFlow<ActionHandle> = MutableStateFlow(
        value = ActionHandle(
            target = NoticeBanner(
                header = resolveText("", ""),
                description = resolveText("", ""),
                isEnabled = true
            )
        )
    )

    override val state: StateFlow<ActionHandle> = mutableState.asStateFlow()

    override val navigationEvents: LiveData<Unit> get() = trigger

    /**
     * Subscribes to the repository's availability check on the main thread
     * and adds the subscription to the disposable list; a failed check's error message shows in the notice.
     */
    override fun refreshData() {
        val disposable = repository.checkAvailability()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { trigger.postValue(Unit) },
                { handleError(it, { message -> mutableState.update { state -> state.copy(target = state.target.copy(description = message)) } }, {}) }
            )
        addDisposable(disposable)
    }

    /**
     * Hides the progress overlay.
     */
    override fun onRetry() {
        hideProgress()
    }
}
