/*
 * Zero-argument function object bound to one AccountsViewModel.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ResetFunction(viewModel: AccountsViewModel) :
    FunctionReferenceImpl(0, viewModel, AccountsViewModel::class.java, "", "", 0),
    Function0<Any?> {
    /**
     * Calling it runs reset on the bound receiver.
     */
    override fun invoke() = (this.receiver as AccountsViewModel).reset()
}
