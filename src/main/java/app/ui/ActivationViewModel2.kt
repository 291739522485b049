/*
 * Drives the activation screen through two paths that both end in the same navigation post.
 * onContinue marks submission and, only while no challenge has been sent, subscribes to a
 * challenge fetch delivered on the main thread. reset goes straight to the navigation step. The
 * three BooleanStateHolder2 flags are injected, so other code can read or set them. Each fetch
 * subscription is passed to addDisposable.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider

import io.reactivex.android.schedulers.AndroidSchedulers

class ActivationViewModel2(
    provider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val isLoading: BooleanStateHolder2<Boolean>,
    private val isSubmitting: BooleanStateHolder2<Boolean>,
    private val isChallengeSent: BooleanStateHolder2<Boolean>,
    private val repository: PushTanChallengeSource
)

    : BaseViewModel(provider, errorMapper), NavigationRoute {

    /**
     * Sets the loading flag, then posts one fixed NavDirectionsArgs value to navigationDirections
     * with false as the second argument.
     */
    private fun requestChallenge() {
        isLoading.set(true)
        val finalNav = navigationDirections
        val nav: NavDirections = NavDirectionsArgs(-1 - (-1 - 63 or -1 - 1) != 0, null, false, false, null, null)
        finalNav.postData(nav, false)
    }

    override val loginState = LoginState.ACTIVATION

    /**
     * Starts as false and is exposed only as read-only LiveData; nothing in this class writes to
     * it.
     */
    override val busyState = MutableLiveData(false) as LiveData<Boolean>

    override fun onContinue() {
        isSubmitting.set(true)
        // Only fetch a new challenge when none has been sent yet
        if (!isChallengeSent.get()) {
            // The fetch is not awaited: requestChallenge runs right after subscribing, so
            // navigation never depends on whether the fetch succeeds.
            val single = repository.fetchChallenge(false)
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess: (PushTanChallenge) -> Unit = PushTanChallengeLogger
            val onError: (Throwable) -> Unit = ErrorLogger
            // Both outcomes go only to loggers; the disposable is handed to addDisposable.
            val disposable = single.subscribe(onSuccess, onError)
            addDisposable(disposable)
        }
        requestChallenge()
    }

    override fun reset() {
        requestChallenge()
    }

    override fun onShown() {
    }
}
