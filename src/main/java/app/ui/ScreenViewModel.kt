/*
 * Extends PhotoTanRouter with screen state exposed as a StateFlow of ViewState, Unit events as
 * LiveData, and reload and confirm actions.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface ScreenViewModel : PhotoTanRouter {
    val uiStateFlow: StateFlow<ViewState>

    val events: LiveData<Unit>

    override fun dispatch(methodId: Int, vararg args: Any?): Any?

    fun reload()

    fun onConfirm()

    override fun dismiss()
}
