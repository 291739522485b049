/*
 * Pairs a status with an optional value and routes that status to caller-supplied callbacks,
 * skipping any callback left null.
 */
package app.ui

data class Outcome<T>(
    val state: ConstantsBase,
    val value: T?
) {
    fun getStatus(): ConstantsBase = this.state

    fun handle(
        onSuccess: ((T) -> Unit)? = null,
        onError: ((AppException) -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        when (state) {
            // Reports loading as finished and passes the value only when it is non-null.
            NoneState -> {
                onLoading?.invoke(false)
                value?.let { onSuccess?.invoke(it) }
            }
            is ErrorState -> {
                onLoading?.invoke(false)
                // An ErrorState is reported as cancellation, not as an error.
                onCancel?.invoke()
            }
            DefaultSentinel -> {
                // Only this status reports loading as ongoing.
                onLoading?.invoke(true)
            }
            is ErrorHolder -> {
                onLoading?.invoke(false)
                val cause = state.cause
                // An AppException cause is passed as is, and any other cause is wrapped in
                // ThrowableFailure.
                onError?.invoke(cause as? AppException ?: ThrowableFailure(cause))
            }
        }
    }

    companion object
}
