/*
 * Forwards every throwable to the view model's error handling, always with retry disabled.
 */
package app.ui

class ErrorHandlerLambda3(private val handler: LoginViewModel7) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        handler.handleError(error, retry = false)
    }
}
