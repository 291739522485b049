/*
 * Handles a throwable for the PhotoTan view model. A ContentIdError sets the UI state's url to
 * resolved text; any other error goes to ErrorReporter with a navigation callback.
 */
package app.ui

import kotlinx.coroutines.flow.update

internal class StateErrorLambda(val owner: PhotoTanViewModel5) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        onError(p1)
    }
    fun onError(throwable: Throwable) {
        val mediaItem = throwable
        if (mediaItem is ContentIdError) {
            owner.uiStateFlow.update { item ->
                item.copy(url = owner.resolveText(decodeString("", 0, 0), decodeStringB("", 0)))
            }
        } else {
            val photoTanRouter = owner
            val errorReporter2 = ErrorReporter
            // The owner must also be a PhotoTanRouter, or this cast throws.
            errorReporter2.reportError(photoTanRouter as PhotoTanRouter, mediaItem, NavigateFunction2(owner))
        }
    }
}
