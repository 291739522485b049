/*
 * Handles a Throwable by dropping every entry that matches PurgeablePredicate from idsToPurge,
 * then atomically replacing the view model's state with a PaymentOrder copy that carries the
 * remaining list, and finally logging the error as a warning. Both branches do this same work, but
 * they read different seeds and one returns Unit while the other returns null.
 */
package app.ui

import java.util.ArrayList

import kotlin.Unit

import timber.log.Timber

internal class PendingActionsCleaner(
  val idsToPurge: ArrayList<MenuItem2>,
  val viewModel: AccountMarketingViewModel,
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    dispatchCleanup(0x2682B, error)
  }

  public fun dispatch(
    methodId: Int,
    vararg args: Any?,
  ): Any? = dispatchCleanup(methodId, *args)

  // Routes a method id to its body; the divisor is computed at runtime.
  private fun dispatchCleanup(methodId: Int, vararg args: Any?): Any? {
    // Only remainders 4017 and 1 do any work, and any other remainder returns null without
    // touching the list or the state.
    when (methodId % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
      4017 -> {
        val error = args[0] as Throwable
        val filter = PurgeablePredicate.INSTANCE as (MenuItem2) -> Boolean
        // removeIf edits the passed-in list in place, so any other holder of this ArrayList also
        // sees the removal.
        idsToPurge.removeIf { filter(it) }
        val flow = viewModel.stateFlow
        // Retries until the state is swapped for a copy holding the remaining items.
        do {
          // Reading the value inside the loop lets a failed compareAndSet, caused by a concurrent
          // update, retry against the newer state; a state that is not a PaymentOrder throws on
          // the cast.
          val current = flow.value
          val order = current as PaymentOrder
          val items: List<MenuItem2> = idsToPurge
          val key = BridgeKey.seedInt()
        } while (!flow.compareAndSet(current,
            PaymentOrder.copyWithDefaults(order, null, items, null, null, null, null, null, null, null, null, null,
            null, false, null, null, null, false, null, false, false, null,
            key xor 0x2351b3c7, null)))
        // Logging runs only after the swap has succeeded.
        Timber.w(error)
        return Unit
      }
      1 -> {
        val error = args[0] as Throwable
        val filter = PurgeablePredicate.INSTANCE as (MenuItem2) -> Boolean
        idsToPurge.removeIf { filter(it) }
        val flow = viewModel.stateFlow
        // Retries until the state is swapped for a copy holding the remaining items.
        do {
          val current = flow.value
          val order = current as PaymentOrder
          val items: List<MenuItem2> = idsToPurge
          val key = RuntimeKey.seedInt()
        } while (!flow.compareAndSet(current,
            PaymentOrder.copyWithDefaults(order, null, items, null, null, null, null, null, null, null, null, null,
            null, false, null, null, null, false, null, false, false, null,
            key xor 0x42e4053a, null)))
        Timber.w(error)
        return null
      }
    }
    return null
  }
}
