/*
 * Builds a semantics lambda that reads the State only when it runs, so it reports the latest
 * RouteState contentDescription.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal fun ContentDescriptionSetter3(state: State<RouteState>): SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = state.value.contentDescription
}
