package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableContentLambda3(
  private val fallbackHeaderEntry: SessionConfig,
  private val session: ActivationViewModel5,
  private val newDstId: Int
) : (Composer, Int) -> Unit {

  // Re-runs the header with the stored flags, forcing recomposition
  override fun invoke(p1: Composer, p2: Int) {
    EntryRenderers.renderHeader(
      fallbackHeaderEntry,
      session,
      p1,
      updateChangedFlags(newDstId or 1)
    )
  }
}
