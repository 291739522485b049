package app.ui

import kotlinx.coroutines.flow.StateFlow

interface StateViewModel : PhotoTanRouter, BusyStateSource, Toggleable {
    val state: StateFlow<RouteState>
    fun setMessage(message: String)

    override fun dispatch(selector: Int, vararg arguments: Any?): Any?
}
