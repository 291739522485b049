/*
 * Contract for a screen view model exposing ChallengeData state and accepting events.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface AccountScreenViewModel : PhotoTanRouter, BusyStateSource {
    val state: StateFlow<ChallengeData>

    fun handleEvent(event: ConstantsHolder12)
}
