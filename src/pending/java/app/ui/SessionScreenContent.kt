package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recompose callback that re-invokes [PagerScreens.ItemCard] with the captured arguments.
 */
class SessionScreenContent(
  private val modifier: Modifier,
  private val content: ContentEntry,
  private val changedFlags: Int,
  private val defaultFlags: Int
): Function2<Composer, Int, Unit> {
  public override fun invoke(p1: Composer, p2: Int) {
    PagerScreens.ItemCard(
        modifier,
        content,
        p1,
        updateChangedFlags(changedFlags or 1),
        defaultFlags
    )
  }
}
