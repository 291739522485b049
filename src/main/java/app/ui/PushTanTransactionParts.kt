package app.ui

import android.content.Context
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction

// What PushTanTransactionFetcher, ChallengeTask and ServiceFactory8 (job 11) call.

/** Builds the push TAN transaction from the parsed challenge (`ChallengeTask`): the transaction carries the
 *  challenge message as its signature. */
class TransactionBuilder(val context: Context, val provider: Provider<*>) {
    fun resolve(settings: kotlin.Pair<CodecSettings, String>, challenge: PushTanChallenge): Transaction =
        Transaction(signature = settings.second)
}

/** After a push TAN transaction loads, gives the one stored account the challenge's login number as alias
 *  (`fetchAccount`) and saves it (`AccountRemoveAction`); failures are ignored, as that action ignores its own. */
class LoginNumberAccountLookup(val challenge: PushTanChallenge, val fetcher: PushTanTransactionFetcher) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fetcher.schedulerSource.fetchAccount(challenge.loginNumber.orEmpty(), "")
            .doOnSuccess(AccountRemoveAction(fetcher)).ignoreElement().onErrorComplete().blockingAwait()
    }
}
