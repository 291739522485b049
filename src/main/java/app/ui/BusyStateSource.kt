/*
 * Abstract contract for a busy flag exposed as LiveData, with reset, dispatch and display hooks.
 */
package app.ui

import androidx.lifecycle.LiveData

interface BusyStateSource {
  val busyState: LiveData<Boolean>
  fun clearBusy()
  fun onShown()
  fun dispatch(selector: Int, vararg args: Any?): Any?
  fun reset()
}
