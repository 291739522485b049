/*
 * Handles a login failure. It clears the enabled flag of the UI state, then routes the error by
 * type and code, either by sending navigation directions or by calling handleError. Whatever the
 * error, it finally fires openHelpEvent.
 */
package app.ui

import androidx.navigation.NavDirections

class ErrorHandlerLambda9(val viewModel: LoginViewModel11) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val vm = viewModel
        // The compare-and-set loop retries if another writer changed the state between the read
        // and the write, so that update is not lost.
        do {
            val oldValue: ConfigEntry = vm.uiStateFlow.value
            val newValue = oldValue.copy(enabled = false)
        } while (!vm.uiStateFlow.compareAndSet(expect = oldValue, update = newValue))
        val vm2 = viewModel
        if (e is AccountCountException) {
            // The challenge matcher is checked first, so a code that matches both matchers
            // navigates to the challenge directions.
            if (vm2.challengeErrorMatcher.matches(e.errorCode)) {
                vm2.navigationEvents().send(ChallengeConstants.companion.directionsFor(e.errorCode))
            } else if (vm2.fallbackErrorMatcher.matches(e.errorCode)) {
                vm2.navigationEvents().send(
                    FallbackDirections(false) as NavDirections
                )
            } else {
                vm2.handleError(e, StringReceiverReference(vm2), StringForwarder(vm2))
            }
        } else {
            vm2.handleError(e, StringHandlerRef2(vm2), StringConsumer(vm2))
        }
        viewModel.openHelpEvent.setValue(Unit)
    }
}
