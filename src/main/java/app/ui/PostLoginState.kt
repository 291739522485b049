/*
 * Combines the router and busy-state contracts with an observable ActivationState flow.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface PostLoginState : PhotoTanRouter, BusyStateSource {
    val state: StateFlow<ActivationState>

    override fun dispatch(key: Int, vararg args: Any?): Any?
}
