/*
 * Contract for sending an App2App transaction as a Completable that completes or errors when
 * submission ends.
 */
package app.ui

import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Completable

interface TransactionSubmitter {

    fun submitTransaction(
        app2App: App2App
    ) : Completable
}
