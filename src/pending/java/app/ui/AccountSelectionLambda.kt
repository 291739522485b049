/*
 * Links a selected OneSpan account: invoking it saves the account's login through the linker's API
 * client, prepares auth data from the held blob, and returns the view state's link call as a
 * CompletableSource.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource

internal class AccountSelectionLambda(private val selectAccountPresenter: OneSpanAccountLinker, private val blob: String) : Function1<OneSpanAccount, CompletableSource> {
    override fun invoke(account: OneSpanAccount): CompletableSource {
        // Both calls run eagerly when invoke is called, not when the returned source is
        // subscribed.
        selectAccountPresenter.apiClient.saveLogin(
            account.loginNumber,
            account.loginNumber + FingerprintAuthHelper.decodeText(
                "",
                (SeedProvider.seedValue() xor -5256).toShort(),
                (SeedProvider.seedValue() xor -1709).toShort()
            ),
            true
        )

        val transactionAuthDataBlob = selectAccountPresenter.apiClient.prepareAuthData(blob)
        return selectAccountPresenter.viewState.linkAccount(account.displayId, transactionAuthDataBlob)
    }
}
