/*
 * A deferred action that sends an outcome to an event handler: a value goes to onSuccess, and an
 * error is wrapped with the response, logged, then passed to onError.
 */
package app.ui

class ResultDispatchLambda(
    @JvmField val handler: EventHandler,
    @JvmField val outcome: Outcome2,
    @JvmField val response: HttpResponseData,
) : Function0<Unit> {
    fun dispatchResult() {
        // Any other outcome type throws NoWhenBranchMatchedException.
        when (outcome) {
            is ValueResult -> handler.onSuccess(handler.context, response, outcome.value)
            is UndeclaredWrapper -> {
                val error = WrappedException.wrap(outcome.error, response)
                DebugHttpClient.instance.log(ConcatStringSupplier(error))
                handler.onError(handler.context, response, error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun invoke() {
        dispatchResult()
    }
}
