package app.ui

import kotlinx.coroutines.flow.StateFlow

interface OrderStateHolder : PhotoTanRouter {
    fun getState(): StateFlow<CurrentState>

    override fun classifyInt(index: Int, vararg params: Any?): Any?

    fun handleEvent(event: Event)
}
