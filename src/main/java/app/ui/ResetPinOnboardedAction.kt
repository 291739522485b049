/*
 * Acts as an RxJava Action that clears the stored reset PIN of each account flagged
 * isResetPinOnboarded, then removes the key from the client's store and refreshes CacheStore, or
 * logs and fails with StoreException when no key is present.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.functions.Action
import timber.log.Timber

class ResetPinOnboardedAction(
    @JvmField val accounts: List<OneSpanAccount>,
    @JvmField val callback: AccountSyncRepository
) : Action {

    @Throws(StoreException::class)
    override fun run() {
        accounts
            .filter { it.isResetPinOnboarded }
            .forEach {
                callback.store.clearResetPin(it.loginNumber)
            }
        val key = ""
        val session = callback.client
        // Hand the key to the storage client and persist the session; an empty key is rejected
        if (key.isNotEmpty()) {
            try {
                session.getStore()?.remove(key)
            } catch (e: WrappedErrorException) {
                Timber.w("" + e.errorCode + "" + e.message)
                // Store errors surface as StoreException with the same error code, so callers
                // handle one exception type.
                throw StoreException(e.errorCode)
            }
            CacheStore.refreshStore(session)
            return
        }
        Timber.w("")
        throw StoreException(-4999)
    }
}
