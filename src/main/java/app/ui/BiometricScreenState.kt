/*
 * Bundles routing, status, view-state and busy contracts with a screen's settings flow, loading
 * LiveData, title, subtitle and enabled flag.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface BiometricScreenState : PhotoTanRouter, StatusListener2, ViewStateCallbacks,
    BusyStateSource {

    val uiState: StateFlow<ServerSettings>

    val loading: LiveData<Boolean>

    val title: String

    val subtitle: String

    val enabled: Boolean

}
