/*
 * Turns a parsed Transaction into a deferred navigation result. It attaches the transaction to a
 * copy of app, sends an analytics event, and maps the flow coordinator's availability Single
 * through an App2AppDirectionsMapper built from that copy. Both invoke and mapTransaction go
 * through handle, where the id's remainder against a runtime seed value picks the branch, and any
 * other remainder yields null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App
import io.reactivex.Single
import io.reactivex.SingleSource

class App2AppTransactionMapper(
    val app: App2App,
    val owner: App2AppViewModel,
    val navigator: AnalyticsEvent
) : (Transaction) -> SingleSource<NavDirections> {
    @Suppress("UNCHECKED_CAST")
    fun mapTransaction(transaction: Transaction): SingleSource<out NavDirections>? =
        handle(282269, transaction) as SingleSource<out NavDirections>?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(transaction: Transaction): SingleSource<NavDirections> = handle(759499, transaction) as SingleSource<NavDirections>

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val source: SingleSource<*>
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val transaction = args[0] as Transaction
                // copy leaves the shared app untouched, so each call maps against its own snapshot
                // of it.
                val updatedApp = app.copy(parsedTransaction = transaction)
                // The event is sent when the mapping is built, not when the returned source is
                // subscribed.
                owner.eventTracker.sendEvent(navigator, emptyMap())
                val single = owner.flowCoordinator.isAvailable()
                val function = App2AppDirectionsMapper(updatedApp)
                // map is lazy: App2AppDirectionsMapper runs only when the availability Single
                // emits.
                source = single.map(function)
            }
            4017 -> {
                val transaction = args[0] as Transaction
                val updatedApp = app.copy(parsedTransaction = transaction)
                owner.eventTracker.sendEvent(navigator, emptyMap())
                val single = owner.flowCoordinator.isAvailable()
                val function = App2AppDirectionsMapper(updatedApp)
                source = single.map(function)
            }
            else -> return null
        }
        return source
    }
}
