/*
 * Exposes observable AccountRecord state plus busy, error-clearing and refresh operations.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface TanStateHolder {
    val uiState: StateFlow<AccountRecord>

    fun setBusy2(busy: Boolean)

    fun clearError()

    fun refresh()
}
