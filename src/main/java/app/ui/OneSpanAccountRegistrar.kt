/*
 * Contract for registering a OneSpan account as an RxJava Completable, clearing stored preferences
 * and setting the language.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable

interface OneSpanAccountRegistrar {
    fun registerAccount(account: OneSpanAccount): Completable

    fun clearSharedPrefs()

    fun updateLanguage(lang: String)
}
