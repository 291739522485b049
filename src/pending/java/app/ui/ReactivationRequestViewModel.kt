/*
 * Holds a button-text state flow and, on reset, signals an event subject and sets trigger. Its
 * companion has static helpers that write shared counters depending on a comparison.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReactivationRequestViewModel(
    contentRepositoryProvider: Provider<ContentRepository3>,
    errorMapper: PhotoTanErrorMapper,
    private val events: SignalSource
) : BaseViewModel(contentRepositoryProvider, errorMapper), UiStateHolder3 {

    private val _state = MutableStateFlow(
        PrimaryButtonText(
            resolveText("", "")
        )
    )

    /**
     * A read-only view of the state, so callers cannot replace its value.
     */
    override val mutableState: StateFlow<PrimaryButtonText> = _state.asStateFlow()

    override val sessionState: LoginState = LoginState.DEFAULT

    override fun reset() {
        events.subject.onNext(Unit)
        trigger.value = Unit
    }

    companion object {
        private const val BUFFER_SIZE = 8

        @JvmStatic
        fun updateCounter(value: Int) {
            // The comparison is strict, so a value equal to the counter takes the else branch.
            if (value > InstallationIdSubscriber.counter) {
                RunLimit.flowCounter = value
            } else {
                NavigationArgsBundler.seed = ConstantSourceF.FLAG
            }
        }

        @JvmStatic
        fun updateCounterRepeatedly(i: Int) {
            // For example, count 3 and i 6 give limit 1 and one call, while a limit of 5 to 7
            // gives two calls. A negative sum gives no calls.
            val limit = (FlagHolder.count + i) % BUFFER_SIZE
            for (step in 0 until limit step 4) {
                updateCounter(i)
            }
        }
    }
}
