package app.ui

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountSync(
    private val repository: OneSpanAccountRepository
) : OneSpanAccountRegistrar {
    override fun registerAccount(account: OneSpanAccount): Completable =
        repository.delete(account).subscribeOn(Schedulers.io())

    // The accounts' records, which the store keeps in the shared preferences, are dropped.
    override fun clearSharedPrefs() = repository.deleteAll().blockingAwait()

    // The app's language, as the container's language migration sets it.
    override fun updateLanguage(lang: String) = AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(lang))
}
