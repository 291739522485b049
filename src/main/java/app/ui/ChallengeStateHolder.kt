/*
 * Extends the router with a StateFlow of Record2 and a reset call.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface ChallengeStateHolder : PhotoTanRouter {
    fun observeState(): StateFlow<Record2>
    fun reset()
}
