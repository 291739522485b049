/*
 * Loads accounts and then requests a scan for the stored reference and description, passing the
 * result to the outcome live data or raising a generic event. Retry and clear both issue that scan
 * request and apply the same filter to its result. In mode 0 every result is passed on. In any
 * other mode only the listed singleton results, LoginNumber and ErrorCode are passed on. The
 * reference and description fields are the state shared between the retry and clear paths.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TanConfirmViewModel(
    contentProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    val mode: Int,
    private val session: ScanService,
    private val repository: AccountRepository2,
    internal val tracker: TokenStore
) : BaseViewModel(contentProvider, errorMapper), AccountViewModel {

    private var inProgress: Boolean = false
    private var reference: String = ""
    private var description: String = ""

    private val mutableState = MutableStateFlow(TanChallenge(resolveText("", ""), NoticeBanner(resolveText("", ""), plainTextFor("", ""))))
    override fun getState(): StateFlow<TanChallenge> = mutableState.asStateFlow()
    val sessionState: LoginState = LoginState.DEFAULT
    override val outcome: OneShotLiveData<IdParcelable> = OneShotLiveData.create()
    private val navDirections = SingleEventLiveData<NavDirections>()
    private val eventChannel = SingleEventLiveData<Unit>()
    private val progressEvents = SingleEventLiveData<Boolean>()
    private val completionEvents = SingleEventLiveData<Unit>()
    /**
     * This value is what onResumed emits to the isLoading stream.
     */
    var buttonEnabled = true

    override val closeEvents: LiveData<Unit>
        get() = completionEvents
    override val isLoading: LiveData<Boolean>
        get() = progressEvents
    override val navigationEvents: LiveData<NavDirections>
        get() = navDirections

    override fun onStep(index: Int) {}

    fun onShown() {}

    /**
     * Reuses the reference and description saved by the last two-argument retry; both stay empty
     * until that has run.
     */
    override fun onRetry() = onRetry(reference, description)

    fun onRetry(reference: String, description: String) {
        subscribeLoad()
        this.reference = reference
        this.description = description
    }

    private fun subscribeLoad() {
        tracker.reset()
        // Both the subscription and the observation run on the io scheduler, so the blockingGet in
        // the success handler waits on a background thread. doFinally emits the close event after
        // either success or error.
        val disposable = repository.loadAccounts().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doFinally {
            completionEvents.postValue(Unit)
        }.subscribe({ val scope = session.requestScan(reference, true, true, false, description).blockingGet() as IdParcelable; if (mode == 0 || scope in hashSetOf<IdParcelable>(DefaultParcelable, VersionedParcelable, EmptyParcelable3, SimpleParcelable, EmptyParcelable2, ContentParcelable, PageConfigParcel) || scope is LoginNumber || scope is ErrorCode) { outcome.postData(scope, true) } else { eventChannel.postValue(Unit) } }, { eventChannel.postValue(Unit) })
        addDisposable(disposable)
    }

    override fun onClear() {
        inProgress = false
        // The close event is set on the calling thread before the scan request is even subscribed.
        completionEvents.setValue(Unit)
        session.requestScan(reference, true, true, false, description).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { scope ->
            if (mode != 0) {
                // Only the known results are handed on; anything else raises the generic event.
                val handled = hashSetOf<IdParcelable>(
                    DefaultParcelable,
                    VersionedParcelable,
                    EmptyParcelable3,
                    SimpleParcelable,
                    EmptyParcelable2,
                    ContentParcelable,
                    PageConfigParcel
                ).contains(scope) || scope is LoginNumber || scope is ErrorCode
                if (!handled) {
                    eventChannel.setValue(Unit)
                    return@subscribe
                }
            }
            // Unlike the load path, this call passes no second argument to postData.
            outcome.postData(scope)
        }.addToDisposables()
    }

    override fun onToggle(isChecked: Boolean) {
        inProgress = true
        val argument = if (isChecked) "" else null
        navDirections.setValue(ErrorChallengeDirections(argument ?: "", null, null, true))
    }

    fun onResumed() {
        // A later change to buttonEnabled only reaches observers on the next resume.
        progressEvents.postValue(buttonEnabled)
    }

    override fun showDialog(title: String, message: String) {}

    override fun clearError() {}
}
