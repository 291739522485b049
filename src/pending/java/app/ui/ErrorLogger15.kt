/*
 * Passes each throwable to the error context, together with a callback factory built from that
 * same context.
 */
package app.ui

class ErrorLogger15(private val errorHolder: ErrorContext) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        errorHolder.notifyError(
                error,
                ErrorCallbackFactory(errorHolder)
        )
    }

}
