/*
 * Holds four fixed composable lambdas that each render CocoFilterActive with the same headline and
 * filter texts. Because they are vals on an object, each lambda is created once and shared by
 * every caller.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

internal object ComposableSingletonsCocoFilterActive {
  /**
   * Icon given and enabled set to true.
   */
  val `lambda-1`: @Composable () -> Unit = {
    CocoFilterActive(
      icon = painterResource(R.drawable.ic_create_new_card_24x24),
      headlineText = "Headline",
      filterText = "subline",
      enabled = true,
    )
  }

  /**
   * Same as lambda-1 except enabled is false.
   */
  val `lambda-2`: @Composable () -> Unit = {
    CocoFilterActive(
      icon = painterResource(R.drawable.ic_create_new_card_24x24),
      headlineText = "Headline",
      filterText = "subline",
      enabled = false,
    )
  }

  /**
   * Leaves out icon, so CocoFilterActive's default for that parameter applies.
   */
  val `lambda-3`: @Composable () -> Unit = {
    CocoFilterActive(
      headlineText = "Headline",
      filterText = "subline",
      enabled = true,
    )
  }

  /**
   * No icon and disabled.
   */
  val `lambda-4`: @Composable () -> Unit = {
    CocoFilterActive(
      headlineText = "Headline",
      filterText = "subline",
      enabled = false,
    )
  }
}
