/*
 * Contract that adds observable state, a navigation signal stream, and reload and retry hooks to
 * PhotoTanRouter.
 */
package app.ui

import androidx.lifecycle.LiveData

import kotlin.Unit

import kotlinx.coroutines.flow.StateFlow

interface ActivationGuideActions : PhotoTanRouter {
    val state: StateFlow<ActionHandle>
    val navigationEvents: LiveData<Unit>
    fun refreshData()
    fun onRetry()
}
