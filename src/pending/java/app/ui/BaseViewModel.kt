package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the screens' view models (written from its subclasses): CMS texts from the content
 * repository, the error mapper, navigation events, the busy state and the Rx subscriptions that
 * end with the view model.
 */
abstract class BaseViewModel(
    private val provider: Provider<ContentRepository3>,
    @JvmField val errorMapper: PhotoTanErrorMapper
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Navigation the screen performs once. */
    @JvmField
    val navigationDirections = MutableLiveData<NavDirections>()

    /** Asks the screen to reload. */
    @JvmField
    val refreshSignal = MutableLiveData<Unit>()

    @JvmField
    val busy = MutableLiveData(false)

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The CMS text of [key] in [section]. */
    fun resolveText(section: String, key: String): String =
        provider.get().fetchContents(section, key, "", emptyList(), false)
            .firstOrNull()?.text ?: ""

    open fun setBusy4(isBusy: Boolean) {
        busy.value = isBusy
    }

    open fun hideProgress() {
        setBusy4(false)
    }

    open fun resetState() {
        hideProgress()
    }

    open fun onStart() {}

    open fun onResume() {}

    /** Cases a subclass's dispatch does not handle. */
    open fun dispatch(i: Int, vararg o: Any?): Any? = null

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
