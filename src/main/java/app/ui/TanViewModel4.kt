/*
 * Adds to PhotoTanRouter a TAN screen model with a label, an observable credential state, message
 * events and reset, cancel and close actions.
 */
package app.ui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

interface TanViewModel4 : PhotoTanRouter {

    val label: String

    val state: StateFlow<CredentialInfo?>

    fun reset()

    fun cancel()

    fun close()

    val messages: LiveData<Unit>

}
