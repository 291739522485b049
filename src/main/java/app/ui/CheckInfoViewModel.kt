/*
 * Backs a screen that shows a notice banner built from the account number. When dismissed, when
 * hideProgress is called, or on certain dispatch codes, it runs the availability check. The
 * check's Boolean result goes to NavigateBackLambda on the Android main thread, errors go to
 * ExceptionLogger, and each subscription is registered through addDisposable.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.Pair

class CheckInfoViewModel(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    navigationArgs: NavigationArgs,
    private val tanRepository: AvailabilityChecker
) : BaseViewModel(provider, errorMapper), MoreInfoViewModel {

    /**
     * Never reassigned, so sessionState and dispatch code 7846 always yield INITIAL.
     */
    private val loginState = LoginState.INITIAL

    private val pairs = arrayListOf(Pair("", navigationArgs.accountNumber))

    override val details: List<Pair<String, String>> get() = pairs

    /**
     * Must stay below pairs and details: it reads details during construction, and pairs would
     * still be null if declared later.
     */
    private val initialPair = resolvePair("", "", details)

    private val mutableState = MutableStateFlow(
        WrappedState(
            NoticeBanner(
                header = initialPair.first,
                description = initialPair.second
            )
        )
    )

    override val uiState: StateFlow<WrappedState> = mutableState.asStateFlow()

    val sessionState: LoginState
        get() = loginState

    private fun onRefresh() {
        val single = tanRepository.checkAvailability().observeOn(AndroidSchedulers.mainThread())
        val onResult: (Boolean) -> Unit = NavigateBackLambda(this)
        val onError: (Throwable) -> Unit = ExceptionLogger
        val disposable: Disposable = single.subscribe(Consumer(onResult), Consumer(onError))
        addDisposable(disposable)
    }

    override fun dismiss() {
        onRefresh()
    }

    override fun hideProgress() {
        onRefresh()
    }

    override fun dispatch(event: Int, vararg args: Any?): Any? {
        // Opcodes are reduced modulo the size of the dispatch table.
        val opcode = event % 8302
        // For example, event 8307 reduces to 5 and starts a refresh, while unmatched codes are
        // passed to the base class already reduced.
        return when (opcode) {
            5, 7914, 7951 -> {
                onRefresh()
                null
            }
            7846 -> loginState
            7961 -> uiState
            else -> super.dispatch(opcode, *args)
        }
    }
}
