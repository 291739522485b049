/*
 * View model contract that also acts as router, busy-state source and toggle, publishing route
 * state and loading status observably and redeclaring an inherited dispatch.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface StateViewModel : PhotoTanRouter, BusyStateSource, Toggleable {
    val state: StateFlow<RouteState>
    fun setMessage(message: String)
    val isLoading: LiveData<Boolean>
    fun dispatchRefresh()
    fun setLoading(loading: Boolean)
    fun sendFeedback()
    val maxLength: Int

    override fun dispatch(selector: Int, vararg arguments: Any?): Any?
}
