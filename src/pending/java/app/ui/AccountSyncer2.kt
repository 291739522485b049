/*
 * Activation requests are fired asynchronously and never awaited. The returned pair therefore
 * reflects only the local filtering, not whether any activation succeeded.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.schedulers.Schedulers

// Matches the stored accounts against the device list; accounts missing from it are passed to the gateway.
class AccountSyncer2(
    private val activationApi: PhotoTanGateway2,
) : AccountSplitter3 {

    override fun splitAccounts(
        devices: TanDeviceList,
        accounts: List<OneSpanAccount>,
    ): Pair<List<OneSpanAccount>, List<AccountInfo2>> =
        if (!devices.isSuccessful()) {
            // A failed device list yields two empty lists, and no activation call is made.
            Pair(emptyList(), emptyList())
        } else {
            activateNewAccounts(accounts, devices.devices)
        }

    private fun activateNewAccounts(
        accounts: List<OneSpanAccount>,
        infos: List<AccountInfo2>,
    ): Pair<List<OneSpanAccount>, List<AccountInfo2>> {
        val ids: List<String> = infos.map(AccountInfo2::displayId)
        // The copy lets removeAll change only local data, leaving the caller's list unchanged.
        val accountList: MutableList<OneSpanAccount> = accounts.toMutableList()

        // This set is computed from the full copy before removeAll runs, so it does not depend on
        // what AllowedAccountFilter removes.
        val needsActivation: List<OneSpanAccount> =
            accountList.filterNot { ids.contains(it.displayId) }

        accountList.removeAll(AllowedAccountFilter(ids = ids))
        // Each call is subscribed on the io scheduler and its Disposable is discarded, so calls
        // cannot be cancelled here. Errors go to the logging consumer.
        needsActivation.forEach { account ->
            activationApi
                .activate(activationId = account.activationId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    PendingAction(),
                    Function1Consumer8(ErrorLogger28),
                )
        }
        // The second element is the device list exactly as received.
        return Pair(accountList, infos)
    }
}
