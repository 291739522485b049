/*
 * Adapts a Kotlin function to a lifecycle Observer, forwarding each changed value to it.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter7<T>(
  val callback: Function1<T, Unit>,
) : Observer<T>,
  FunctionAdapter {
  override fun onChanged(value: T) {
    callback.invoke(value)
  }

  override fun getFunctionDelegate(): Function<*> = callback

  override fun equals(
    other: Any?,
  ): Boolean {
    // Equal to any Observer adapter wrapping an equal function, with a matching hashCode, so
    // separate wrappers of one function compare equal.
    if (other is Observer<*> && other is FunctionAdapter) {
      return callback == (other as FunctionAdapter).functionDelegate
    }
    return false
  }

  override fun hashCode() = callback.hashCode()
}
