/*
 * Rx error fallback that fetches OneSpan accounts again for the stored account number and ignores
 * the throwable.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref

class OneSpanAccountFallback2(
    private val presenter: OneSpanLoginUseCase,
    private val accountNumber: String?,
    private val retried: Ref.BooleanRef
) : (Throwable) -> SingleSource<out OneSpanAccount> {

    /**
     * A null accountNumber throws; retried becomes true only after a successful fetch.
     */
    override fun invoke(p1: Throwable): SingleSource<out OneSpanAccount> =
        presenter.repository.getAccounts(accountNumber!!)
            .doOnSuccess { retried.element = true }
}
