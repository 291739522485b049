package app.ui

import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Single

// Loads the transaction of the pending push TAN for the notification.
interface PushTransactionSource {
    fun loadTransaction(): Single<Transaction>
}

/** The pending challenge from [challenges], then its transaction from [transactions]. */
class PushTransactionLoader(
    private val challenges: PushTanChallengeSource,
    private val transactions: PushTanChallengeHandler3
) : PushTransactionSource {
    override fun loadTransaction(): Single<Transaction> =
        challenges.fetchChallenge(false).flatMap(transactions::requestTransaction)
}
