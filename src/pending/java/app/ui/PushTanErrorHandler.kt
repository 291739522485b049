/*
 * Function object that, when its id matches a branch, creates a request for one account through
 * SingleRequestFactory and attaches a success hook built from an AccountSelectionHandler over the
 * same activation service.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.SingleSource
import kotlin.jvm.internal.Lambda

class AccountErrorHandler(
    @JvmField val holder: PushTanActivationService,
    @JvmField val accountId: String
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns null when the id's remainder matches neither branch, hence the nullable cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun recover(error: Throwable): SingleSource<out OneSpanAccount>? =
        handle(265665, error) as SingleSource<out OneSpanAccount>?

    override fun invoke(p1: Any?): Any? = handle(20621, p1)

    fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Runs the branch that matches the call id; other ids yield null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            // Both branches differ only in the fourth argument to create; nothing runs until the
            // returned source is subscribed, and the hook then fires on each success.
            1 -> {
                val single = SingleRequestFactory.create(holder.tanStorage, accountId, null, 0x76c81b9 xor 0x76c81bb, null)
                val handler = AccountSelectionHandler(holder)
                single.doOnSuccess(FunctionConsumer28(handler))
            }
            4017 -> {
                val single = SingleRequestFactory.create(holder.tanStorage, accountId, null, 0x181fbabc xor 0x181fbabe, null)
                val handler = AccountSelectionHandler(holder)
                single.doOnSuccess(FunctionConsumer28(handler))
            }
            else -> null
        }
    }
}
