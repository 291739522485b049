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
) : (Transaction) -> SingleSource<*>? {
    @Suppress("UNCHECKED_CAST")
    fun mapTransaction(transaction: Transaction): SingleSource<out NavDirections>? =
        handle(282269, transaction) as SingleSource<out NavDirections>?

    override fun invoke(transaction: Transaction): SingleSource<*>? = handle(759499, transaction) as SingleSource<*>?

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        val source: SingleSource<*>
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val transaction = args[0] as Transaction
                val updatedApp = app.copy(transaction = transaction)
                val navigation = owner.navigation as NavigationDispatcher
                val navigator = this.navigator
                val seed = SeedBuffer.getSeed()
                NavigationActions.navigate(
                    navigation,
                    navigator,
                    null,
                    false,
                    (1123809985.inv() and seed) or (seed.inv() and 0x42fbfac1),
                    null
                )
                val single: Single<*> = owner.flowCoordinator.loadState()
                val function = App2AppDirectionsMapper(updatedApp)
                source = single.map(RxFunctionAdapter(function))
            }
            4017 -> {
                val transaction = args[0] as Transaction
                val updatedApp = app.copy(transaction = transaction)
                val navigation = owner.navigation as NavigationDispatcher
                val navigator = this.navigator
                val seed = SecureRandomSource.getSeedInt()
                NavigationActions.navigate(navigation, navigator, null, false, seed xor 0xda69ea69.toInt(), null)
                val single: Single<*> = owner.flowCoordinator.loadState()
                val function = App2AppDirectionsMapper(updatedApp)
                source = single.map(RxFunctionAdapter(function))
            }
            else -> return null
        }
        return source
    }
}
