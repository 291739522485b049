/*
 * Exposes observable primary button text, a reset operation and selector-based dispatch.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface UiStateHolder3 : PhotoTanRouter {
    val state: StateFlow<PrimaryButtonText>

    fun reset()

    override fun dispatch(selector: Int, vararg args: Any?): Any?
}
