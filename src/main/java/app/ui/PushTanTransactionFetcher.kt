/*
 * Turns a push TAN challenge into a lazily run Single of Transaction, passing each success to a
 * lookup built from the same challenge and this fetcher.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PushTanTransactionFetcher(
    @JvmField val challengeSource: TransactionBuilder,
    @JvmField val transactionSource: OneSpanRepository,
    @JvmField val schedulerSource: OneSpanAccountSource,
    @JvmField val resultCallback: OneSpanAccountRegistrar
) : PushTanChallengeHandler3 {

    override fun requestTransaction(challenge: PushTanChallenge): Single<Transaction> {
        // Nothing runs until subscription; subscribeOn moves the callable and its success hook
        // onto the IO pool.
        return Single.fromCallable(ChallengeTask(challenge, this))
            .doOnSuccess(InvokeConsumer5(LoginNumberAccountLookup(challenge, this)))
            .subscribeOn(Schedulers.io())
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = null

}
