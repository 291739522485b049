package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.activation.common.model.PushTanChallenge

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Orchestrates the push TAN activation workflow.
 */
class PushTanActivationService(private val cardRepository: PushTanService,
                               private val tanStorage: OneSpanAccountSource,
                               private val accountGateway: OneSpanAccountRepository):PushTanChallengeService{

    var biometricFlag = false

    override fun requestChallenge(pushEmblem: String, accountId: String): Single<PushTanChallenge> =
            cardRepository.requestChallenge(accountId)
                    .flatMap { challenge ->
                        requestPushTan(pushEmblem, challenge.changeId)
                                .toSingleDefault(challenge)
                    }
                    .subscribeOn(Schedulers.io())

    /**
     * Stores the given change ID on the account.
     */
    private fun submitAccount(account: OneSpanAccount, changeId: String): Completable =
            accountGateway.update(account.copy(activationChangeId = changeId))

    /**
     * Fetches a transaction ID for accounts with accepted biometrics and
     * stores it on the account.
     */
    private fun verifyBiometric(account: OneSpanAccount): Completable =
            if (account.wasBiometricAccepted) {
                cardRepository.fetchTransactionId().flatMapCompletable { changeId ->
                    submitAccount(account, changeId)
                }
            } else {
                Completable.complete()
            }

    /**
     * Looks up the account, falling back to the account source, and updates it.
     */
    private fun requestPushTan(accountId: String, pushEmblem: String): Completable =
            accountGateway.findByName(accountId).toSingle()
                    .onErrorResumeNext { _: Throwable -> tanStorage.loadAccount(accountId) }
                    .flatMapCompletable { account ->
                        submitAccount(account, pushEmblem).andThen(verifyBiometric(account))
                    }
}
