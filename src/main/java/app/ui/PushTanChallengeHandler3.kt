/*
 * Declares a way to turn a PushTanChallenge into a Single emitting a Transaction, plus an op-coded
 * dispatch entry.
 */
package app.ui

import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.transaction.common.model.Transaction
import io.reactivex.Single

interface PushTanChallengeHandler3 {
    fun requestTransaction(challenge: PushTanChallenge): Single<Transaction>
    fun dispatch(op: Int, vararg args: Any?): Any?
}
