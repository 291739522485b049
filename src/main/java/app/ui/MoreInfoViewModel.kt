/*
 * View-model contract exposing observable state, string-pair details, and a dismiss action.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface MoreInfoViewModel : PhotoTanRouter {
    val uiState: StateFlow<WrappedState>
    val details: List<Pair<String, String>>
    override fun dismiss()
}
