/*
 * Holds a modifier and content entry, and calling an instance from composition renders them
 * through PagerScreens.ItemCard.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SessionScreenContent(
  private val modifier: Modifier,
  private val content: ContentEntry,
  private val changedFlags: Int,
  private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        PagerScreens.ItemCard(modifier, content)
    }
}
