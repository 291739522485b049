package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource
import timber.log.Timber

/**
 * Stores the given list of [OneSpanAccount] in the account store and
 * reads all entries saved in its shared preferences.
 */
internal class AccountListHandler(private val accountStore: OneSpanSharedPreferences) : (List<OneSpanAccount>) -> CompletableSource {
    /**
     * Stores the accounts and decodes every saved preference entry into the store's cache.
     *
     * @param deps List<OneSpanAccount> accounts to store
     * @return CompletableSource that fails with the first decoding error
     */
    fun loadAccounts(deps: List<OneSpanAccount>): CompletableSource {
        accountStore.accounts = deps
        val all = accountStore.sharedPrefs.all as Map<String, String>
        for (entry in all.entries) {
            try {
                (accountStore.cache as MutableMap<Any?, Any?>).put(entry.key, accountStore.decoder.decode(entry.value))
            } catch (e: Exception) {
                Timber.e(e)
                return Completable.error(e)
            }
        }
        return accountStore.completeLoading()
    }

    override fun invoke(deps: List<OneSpanAccount>): CompletableSource = loadAccounts(deps)
}
