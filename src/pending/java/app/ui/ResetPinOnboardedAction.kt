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
        val session = callback.storageSession
        // Hand the key to the storage client and persist the session; an empty key is rejected
        if (key.isNotEmpty()) {
            try {
                session.client?.setKey(key)
            } catch (e: StorageClientException) {
                Timber.w("" + e.status() + "" + e.message)
                throw StoreException(e.code)
            }
            StorageSession.persist(session)
            return
        }
        Timber.w("")
        throw StoreException(-4999)
    }
}
