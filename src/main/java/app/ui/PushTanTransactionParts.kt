package app.ui

import android.content.Context
import com.vasco.digipass.sdk.utils.utilities.ScanMessage
import de.garmerex.phototan.activation.common.model.PushTanChallenge
import de.garmerex.phototan.infrastructure.common.provider.Provider
import de.garmerex.phototan.transaction.common.model.Transaction

// What PushTanTransactionFetcher, ChallengeTask and ServiceFactory8 call.

/** Builds the push TAN transaction from the parsed challenge (`ChallengeTask`): the message is a code in the
 *  authenticator replacement's format, read as the scan reads it (title, data lines, TAN as the signature). */
class TransactionBuilder(val context: Context, val provider: Provider<*>) {
    fun resolve(settings: kotlin.Pair<CodecSettings, String>, challenge: PushTanChallenge): Transaction =
        TransactionFactory().create(ScanMessage.decode(settings.second), null)
}

/** After a push TAN transaction loads, gives the one stored account the challenge's login number as alias
 *  (`fetchAccount`) and saves it (`AccountRemoveAction`); failures are ignored, as that action ignores its own. */
class LoginNumberAccountLookup(val challenge: PushTanChallenge, val fetcher: PushTanTransactionFetcher) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fetcher.schedulerSource.fetchAccount(challenge.loginNumber.orEmpty(), "")
            .doOnSuccess(AccountRemoveAction(fetcher)).ignoreElement().onErrorComplete().blockingAwait()
    }
}
