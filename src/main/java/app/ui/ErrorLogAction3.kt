/*
 * Wraps Timber error logging as a Throwable handler: invoke sends a fixed code through a
 * runtime-keyed switch whose only case logs the throwable.
 */
package app.ui

import kotlin.Unit
import timber.log.Timber

object ErrorLogAction3 : (Throwable) -> Unit {
  override operator fun invoke(it: Throwable) {
     dispatchInternal(178359, it)
  }

  public fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i,
      *os)

  private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
    when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
      4017 -> {
         val it = os[0] as Throwable?
         Timber.Forest.e(it)
         return Unit
      }
    }
    return null
  }
}
