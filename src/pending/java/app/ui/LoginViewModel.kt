/*
 * Holds the login screen state as a StateFlow of ResourceEntry and picks the next navigation
 * target. The loading flag from ActivationParameters sets the item count and decides whether the
 * header is rebuilt at once or a page count is fetched from PageCountSource on the main thread.
 * refresh and clear each send one navigation event, chosen by loginSettings or the loading flag.
 * Asynchronous work is registered through addDisposable.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.login.model.PostLoginData
import de.garmerex.phototan.login.model.Purpose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function as RxFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LoginViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val loginSettings: LoginSettings,
    private val repository: AccountRepository,
    pageCountSource: PageCountSource,
    params: ActivationParameters,
) : BaseViewModel(provider, errorMapper), PhotoTanViewModel {

    var titleArgument: String = ""

    var subtitleArgument: String = ""

    /**
     * The initial header comes from buildState, which reads titleArgument and subtitleArgument, so
     * those fields must be declared above this initializer.
     */
    private val mutableState = MutableStateFlow(
        ResourceEntry(
            allowRetry = params.isRetryAllowed(),
            subtitle = resolveText("", ""),
            title = resolveText("", if (loginSettings.isEnabled()) "" else ""),
            loginData = buildState()
        )
    )

    private val postLoginData: PostLoginData = params.repositoryProvider

    /**
     * Delegates to the property reference, so reads return the object given as repositoryProvider.
     */
    val loginData: PostLoginData by ::postLoginData

    override val uiState: StateFlow<ResourceEntry> = mutableState.asStateFlow()

    override val isLoading: Boolean = params.isLoading

    /**
     * Must stay below isLoading: initializers run in order, and an earlier position would read
     * false and always pick the standard count.
     */
    private val itemCountValue: Int = ItemCounts.whileLoading.takeIf { isLoading } ?: ItemCounts.standard

    init {
        if (isLoading) {
            titleArgument = ""
            subtitleArgument = ""
            mutableState.update { it.copy(loginData = buildState()) }
        } else {
            // Without a pending load the page count is fetched from the source
            val single = pageCountSource.countPages(postLoginData.requestId)
                .observeOn(AndroidSchedulers.mainThread())
            val onPageCount: (Int) -> Unit = PageCountCallback(this)
            val onError: (Throwable) -> Unit = LoadErrorCallback
            val disposable = single.subscribe(Consumer(onPageCount), Consumer(onError))
            addDisposable(disposable)
        }
    }

    override fun itemCount(): Int = itemCountValue

    override fun refresh() {
        if (loginSettings.isEnabled()) {
            // With settings enabled, navigation goes to the purpose screen for this request; the
            // return stops StartAction from also being sent.
            val purpose: Purpose = RequestPurpose(postLoginData.requestId)
            navigation().send(PurposeDirections.actionToPurpose(purpose, false))
            return
        }
        navigation().send(StartAction(false))
    }

    override fun clear() {
        if (isLoading) {
            // While loading, navigation waits for the repository single and its result mapped to
            // directions.
            val single = repository.load().map(RxFunction(DirectionsMapper))
            addDisposable(single.subscribeNavigation(navigation()))
            return
        }
        navigation().send(LoginDirections.actionToStart())
    }

    private fun buildState(): LoginHeader =
        LoginHeader(resolveText("", titleArgument), formatText("", subtitleArgument))
}
