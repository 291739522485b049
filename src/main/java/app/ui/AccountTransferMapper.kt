/*
 * Turns an account into a completable that submits a TAN for the account's display id and this id,
 * then runs the copy step.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

class AccountTransferMapper(
    private val owner: OneSpanPaymentService,
    private val accountId: String
): (OneSpanAccount) -> CompletableSource {
    override fun invoke(account: OneSpanAccount): CompletableSource =
        owner.tanProvider.submitTan(account.displayId, accountId).andThen(

            Completable.defer(CopyAccountCallable(owner, account, accountId))
        )}
