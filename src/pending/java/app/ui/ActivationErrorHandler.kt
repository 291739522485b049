/*
 * Turns an activation failure into view-model error handling followed by an openHelpEvent
 * emission, and for some errors first deactivates the challenge's account.
 */
package app.ui

import timber.log.Timber

internal class ActivationErrorHandler(
    viewModel: LoginViewModel11
) : (Throwable) -> Unit {

    private val vm = viewModel

    override fun invoke(th: Throwable) {
        return handleError(th)
    }

    // Handles an error; for the matching error codes the OneSpan account of the current challenge is deactivated first.
    private fun handleError(th: Throwable) {
        // A missing challenge or login number produces an empty account ID.
        val accountId: String = vm
            .challenge
            ?.loginNumber.orEmpty()
        if (th is ErrorWithCode2 && (th.code == "" || th.code == "")) {
            try {
                vm.setBusy(true)
                // blockingGet waits on the calling thread for the lookup. A null account skips
                // deactivate and subscribe, the disposable is registered with the view model, and
                // any exception is only logged so that finish still runs.
                vm.accountRepository
                    .findAccount(accountId)
                    .blockingGet()
                    ?.let(vm.accountDeactivator::deactivate)
                    ?.subscribe(
                        CompletionAction2(),
                        CallbackConsumer((ErrorLogger24).instance)
                    )
                    ?.let(vm::addDisposable)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        finish(th)
    }

    private fun finish(th: Throwable) {
        vm.handleError(
            th,
            StringHandler(vm),
            LoginFunctionRef(vm)
        )
        vm.openHelpEvent.value = Unit
    }

}
