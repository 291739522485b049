package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the screens' view models: CMS texts from the content repository, the error mapper, navigation
 * events, the busy state and the Rx subscriptions that end with the view model.
 */
abstract class BaseViewModel(
    private val provider: Provider<ContentRepository3>,
    @JvmField val errorMapper: PhotoTanErrorMapper
) : ViewModel(), PhotoTanRouter {

    private val disposables = CompositeDisposable()

    /** Navigation the screen performs once. */
    override val navigationDirections: OneShotLiveData<NavDirections> = StateFactory().createState()

    override val statusSource: StatusSource = object : StatusSource {}

    /** The close event under the name most screens' view models post it by (op 8222: refreshSignal/closeEvent). */
    @JvmField
    val refreshSignal = MutableLiveData<Unit>()

    override val closeEvent = refreshSignal

    @JvmField
    val busy = MutableLiveData(false)

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun Disposable.addToDisposables() = addDisposable(this)

    /** The CMS text of [key] in [section]. */
    fun resolveText(section: String, key: String): String = textWithParams(section, key, emptyList())

    override fun itemsWithParams(first: String, second: String, pairs: List<Pair<String, String>>): List<ChallengeState> =
        provider.get().fetchContents(first, second, "", pairs, false)

    override fun formatItems(first: String, second: String, third: String): List<ChallengeState> =
        provider.get().fetchContents(first, second, third, emptyList(), false)

    override fun itemsFor(first: String, second: String): List<ChallengeState> = itemsWithParams(first, second, emptyList())

    override fun entriesFor(first: String, second: String): List<ChallengeState> = itemsFor(first, second)

    override fun joinItems(items: List<ChallengeState>): String = items.joinToString("") { it.text ?: "" }

    override fun textWithParams(first: String, second: String, pairs: List<Pair<String, String>>): String =
        itemsWithParams(first, second, pairs).firstOrNull()?.text ?: ""

    override fun formattedTextWithParams(first: String, second: String, pairs: List<Pair<String, String>>): String =
        joinItems(itemsWithParams(first, second, pairs))

    override fun textFor(first: String, second: String): String = resolveText(first, second)

    override fun plainTextFor(first: String, second: String): String = joinItems(itemsFor(first, second))

    override fun formatText(first: String, second: String, third: String): String = joinItems(formatItems(first, second, third))

    override fun replaceInText(first: String, second: String, third: String): String = first.replace(second, third)

    override fun intFor(first: String, second: String, defaultValue: Int): Int = resolveText(first, second).toIntOrNull() ?: defaultValue

    override fun resolvePair(first: String, second: String, pairs: List<Pair<String, String>>): Pair<String, String> =
        Pair(textWithParams(first, second, pairs), second)

    override fun currentText(): String = ""

    /** Maps [error] to the screen's error and hands its message and title on. */
    override fun handleError(error: Throwable, onMessage: (String) -> Unit, onTitle: (String) -> Unit) {
        hideProgress()
        val mapped = errorMapper.mapOrDefault(error.message ?: "")
        onMessage(mapped.message)
        onTitle(mapped.title)
    }

    override fun handleFailure(error: Throwable, onMessage: (String) -> Unit, onTitle: (String) -> Unit) =
        handleError(error, onMessage, onTitle)

    override fun setProgressVisible(visible: Boolean) = setBusy4(visible)

    override fun refresh() {
        refreshSignal.value = Unit
    }

    override fun retry() = refresh()

    override fun dismiss() {
        closeEvent.value = Unit
    }

    override fun clear() {
        disposables.clear()
    }

    open fun setBusy4(isBusy: Boolean) {
        busy.value = isBusy
    }

    open fun hideProgress() {
        setBusy4(false)
    }

    /** Clears the busy state only: the screens' hideProgress overrides are screen actions (CheckInfoViewModel: onRefresh). */
    override fun resetState() {
        setBusy4(false)
    }

    override fun onStart() {}

    override fun onResume() {}

    /** Cases a subclass's dispatch does not handle. */
    override fun dispatch(i: Int, vararg o: Any?): Any? = null

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
