package app.ui

/**
 * Error handler lambda: coded errors go to the handler, all others to the common error handling.
 */
class ThrowableHandlerLambda(
    val handler: PhotoTanLoginViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        // Only CodedError is routed to the view model, which receives its errorName.
        if (error is CodedError) {

            handler.setPhoneNumber(error.errorName)
        } else {

            // Every other throwable goes to notifyError, which takes the view model as caller.
            notifyError(
                /* caller = */ handler as BaseViewModel,
                /* error = */ error
            )
        }
    }
}
