/*
 * Maps any error to a delete call on the owner's api; the error itself is ignored.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource

internal class AccountResetFunction(
    private val owner: ReactivationUseCase,
    private val account: OneSpanAccount,
) : (Throwable) -> CompletableSource {
    override fun invoke(error: Throwable): CompletableSource {
        // Sends a copy with the attempt counter one higher (2 becomes 3), so the captured account
        // is left unchanged.
        return owner.api.delete(account.copy(aliasSynchronizationAttemptsCounter = account.aliasSynchronizationAttemptsCounter + 1))
    }
}
