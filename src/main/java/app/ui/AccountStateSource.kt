/*
 * Combines PhotoTanRouter and BusyStateSource and exposes the current ContentBox as a StateFlow.
 */
package app.ui

import kotlinx.coroutines.flow.StateFlow

interface AccountStateSource : PhotoTanRouter, BusyStateSource {
    fun observeState(): StateFlow<ContentBox>
}
