/*
 * Wraps, as a Callable, a delete call on the nested repository for a relabelled copy of an
 * account.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource
import java.util.concurrent.Callable

class CopyAccountCallable(
    val repository: OneSpanPaymentService,
    val account: OneSpanAccount,
    val label: String
) : Callable<CompletableSource> {

    /**
     * Only the copy carries label as alias and the synchronised flag; the account field itself
     * stays as passed in.
     */
    override fun call(): CompletableSource =
        repository.repository.delete(account.copy(activationIdAlias = label, isAliasSynchronised = true))
}
