package app.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Hands each item to [onSuccess] and an error to [onFailure] on the main thread until [lifecycleOwner] is destroyed. */
fun <T : Any> Observable<T>.observeResult(
    lifecycleOwner: LifecycleOwner,
    onSuccess: (T) -> Any?,
    onFailure: (Throwable) -> Any?,
) {
    val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess(it) }, { onFailure(it) })
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
}

/** Hands each outcome's data to [onSuccess], its error to [onFailure] and whether it is loading to [onLoading] while [lifecycleOwner] is active. */
fun <T> OneShotLiveData<T>.observeResult(
    lifecycleOwner: LifecycleOwner,
    onSuccess: (T) -> Any?,
    onFailure: (Throwable) -> Any? = {},
    onLoading: (Boolean) -> Any? = {},
) {
    observe(lifecycleOwner) { outcome ->
        val state = outcome.state
        onLoading(state == SentinelObject)
        if (state is ErrorHolder) onFailure(state.cause) else if (state == NoneState) outcome.value?.let { onSuccess(it) }
    }
}

/** As above, and tells [onConsumed] once the data is handled. */
fun <T> OneShotLiveData<T>.observeResult(
    lifecycleOwner: LifecycleOwner,
    onSuccess: (T) -> Any?,
    onFailure: (Throwable) -> Any? = {},
    onConsumed: () -> Any?,
) = observeResult(lifecycleOwner, { onSuccess(it); onConsumed() }, onFailure)

/** As the loading overload, with an optional [onConsumed] told once the data is handled. */
fun <T> OneShotLiveData<T>.observeResult(
    lifecycleOwner: LifecycleOwner,
    onSuccess: (T) -> Any?,
    onFailure: (Throwable) -> Any?,
    onConsumed: (() -> Any?)?,
    onLoading: (Boolean) -> Any?,
) = observeResult(lifecycleOwner, { onSuccess(it); onConsumed?.invoke() }, onFailure, onLoading)
