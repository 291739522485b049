/*
 * Callback that adds one to the use case's retry counter on every call, whatever Boolean it
 * receives.
 */
package app.ui

class CounterIncrementLambda(val counter: OneSpanLoginUseCase) : (Boolean) -> Unit {
    override fun invoke(shouldIncrement: Boolean) {
        with(counter.retryCounter) {
            set(get() + 1)
        }
    }
}
