/*
 * Compose content holder whose invocation renders the stored header entry against the stored
 * session view model.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContentLambda3(
  private val fallbackHeaderEntry: SessionConfig,
  private val session: ActivationViewModel5,
  private val newDstId: Int
) {
    @Composable
    operator fun invoke() {
        // Only the entry and session reach the renderer.
        EntryRenderers.renderHeader(fallbackHeaderEntry, session)
    }
}
