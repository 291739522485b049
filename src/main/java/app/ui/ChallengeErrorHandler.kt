/*
 * Turns a thrown error into navigation directions posted on the view model. Coded errors that the
 * listener accepts become text directions, and every other error becomes error-challenge
 * directions.
 */
package app.ui

internal class ChallengeErrorHandler(private val vm: PhotoTanViewModel2) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is ErrorWithCode2) {
            // A coded error that the listener rejects falls back to the same directions as an
            // uncoded one.
            if (vm.listener.isValid(e.errorCode)) {
                vm.navigationDirections.postData(Placeholders.PLACEHOLDER.getDirectionsWithText(e.errorCode))
            } else {
                vm.navigationDirections.postData(Placeholders.PLACEHOLDER.getErrorChallengeDirections())
            }
        } else {
            vm.navigationDirections.postData(Placeholders.PLACEHOLDER.getErrorChallengeDirections())
        }
    }
}
