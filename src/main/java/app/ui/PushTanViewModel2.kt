/*
 * Adds a StateFlow of ValueHolder, a LiveData done signal, and reset and hide actions to
 * PhotoTanRouter and BusyStateSource.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface PushTanViewModel2 : PhotoTanRouter, BusyStateSource {
    fun observeState(): StateFlow<ValueHolder>

    override fun dispatch(op: Int, vararg args: Any?): Any?

    fun reset7()

    fun observeDone(): LiveData<Unit>

    fun hide()
}
