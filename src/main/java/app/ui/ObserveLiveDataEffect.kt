/*
 * Serves as the body of a Compose DisposableEffect: it subscribes an observer that writes into
 * enabledState to the view model's enabled LiveData, and returns a result built from the view
 * model and that same observer.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ObserveLiveDataEffect(
    @JvmField val viewModel: TanViewModelApi,
    @JvmField val enabledState: MutableState<Boolean>,
) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        dispatch(244775, scope) as DisposableEffectResult

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1, 4017 -> {
                val observer = EnabledStateObserver(enabledState)
                viewModel.enabledLiveData().observeForever(observer)
                // The exact observer instance goes into the result; observeForever has no
                // lifecycle owner, so the subscription lasts until that observer is removed.
                RemoveObserverResult(viewModel, observer)
            }

            else -> null
        }
}
