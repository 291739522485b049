/*
 * Renders a rounded card for one applied filter: an optional leading icon, the headline and filter
 * value stacked in a column, and a trailing close icon that calls a clear callback. The enabled
 * flag picks the full set of theme colors once at the top. Those locals then feed the surface,
 * both texts and the close icon. Four previews cover enabled and disabled states, and only the
 * first has a leading icon.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoFilterActive(
  modifier: Modifier = Modifier,
  testTagPrefix: String? = null,
  icon: Painter? = null,
  headlineText: String,
  filterText: String,
  enabled: Boolean,
  onClearClicked: () -> Unit = {}
) {

  // Init Colors
  val background: Color
  // These are vals with no initializer, so Kotlin's definite-assignment check makes both branches
  // below set every one; a new color must be set in each branch.
  val cocoBorder: BorderStroke
  val iconColor: Color
  val textColorHeadline: Color
  val textColorFilterName: Color
  if (enabled) {
    background = AppTheme.color.backgroundSurfaces
    // When enabled, the border takes the surface's own background color, so it blends in; the
    // disabled branch switches to the borderDisabled color.
    cocoBorder = BorderStroke(AppTheme.dimension.dimensionNull, AppTheme.color.backgroundSurfaces)
    // iconColor only tints the close icon; the leading icon gets the enabled flag instead.
    iconColor = AppTheme.color.iconActive
    textColorHeadline = AppTheme.color.textDefault
    textColorFilterName = AppTheme.color.textActive
  } else {
    background = AppTheme.color.backgroundPage
    cocoBorder = BorderStroke(AppTheme.dimension.dimension00, AppTheme.color.borderDisabled)
    iconColor = AppTheme.color.iconDisabled
    textColorHeadline = AppTheme.color.textDisabled
    textColorFilterName = AppTheme.color.textDisabled
  }

  // The padding sits in the modifier given to Surface, so it works as a horizontal margin outside
  // the rounded background and border, not as inner spacing.
  Surface(
    shape = RoundedCornerShape(AppTheme.dimension.dimension02),
    color = background,
    border = cocoBorder,
    modifier = modifier.padding(
        horizontal = AppTheme.dimension.dimension05
      ).testTagWithPrefix(
      prefix = testTagPrefix,
      testTag = "FilterActive"
    )
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = AppTheme.dimension.dimension05,
          vertical = AppTheme.dimension.dimension05
        ),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon and its gap are both skipped when icon is null, so the text starts flush at the
      // row padding.
      if (icon != null) {
        CocoIcon(
          modifier = Modifier.size(AppTheme.dimension.dimension06),
          icon = icon,
          enabled = enabled
        )
        Spacer(
          modifier = Modifier.padding(start = AppTheme.dimension.dimension04)
        )
      }

      // weight(1f) gives this column all width left after the icons, so long texts shrink here and
      // the close icon stays at the end.
      Column(
        modifier = Modifier
          .weight(1f)
      ) {
        // The fixed tags "headline" and "filterValue" are not prefixed, so tests find them under
        // the card's prefixed "FilterActive" tag.
        CocoText(
          modifier = Modifier.testTag("headline"),
          text = headlineText,
          enabled = enabled,
          style = AppTheme.typography.body1Bolder,
          color = textColorHeadline
        )
        CocoText(
          modifier = Modifier.testTag("filterValue"),
          text = filterText,
          enabled = enabled,
          style = AppTheme.typography.body1Bolder,
          color = textColorFilterName
        )
      }
      Spacer(
        modifier = Modifier.padding(start = AppTheme.dimension.dimension04)
      )
      Column(horizontalAlignment = Alignment.End) {
        // clickable(enabled = enabled) ignores taps while disabled; the close drawable is fixed
        // and only its tint changes with state.
        CocoIcon(
          modifier = Modifier
            .size(AppTheme.dimension.dimension06)
            .clickable(enabled = enabled, onClick = onClearClicked),
          icon = painterResource(id = R.drawable.ic_close_no_outline_24x24),
          tint = iconColor
        )
      }
    }
  }
}

@Preview
@Composable
fun CocoFilterActiveEnabled() {
  AppTheme {
    // The empty trailing lambda is the onClearClicked callback.
    CocoFilterActive(
      modifier = Modifier.fillMaxWidth(),
      icon = painterResource(id = R.drawable.ic_close_no_outline_24x24),
      headlineText = "Status",
      filterText = "Offen",
      enabled = true
    ) {
    }
  }
}

@Preview
@Composable
fun CocoFilterActiveDisabled() {
  AppTheme {
    // This preview passes icon = null, so it matches CocoFilterNoIconDisabled apart from the
    // function name.
    CocoFilterActive(
      modifier = Modifier.fillMaxWidth(),
      icon = null,
      headlineText = "Status",
      filterText = "Disabled",
      enabled = false
    ) {
    }
  }
}

@Preview
@Composable
fun CocoFilterNoIconEnabled() {
  AppTheme {
    CocoFilterActive(
      modifier = Modifier.fillMaxWidth(),
      icon = null,
      headlineText = "Status",
      filterText = "Offen",
      enabled = true
    ) {
    }
  }
}

@Preview
@Composable
fun CocoFilterNoIconDisabled() {
  AppTheme {
    CocoFilterActive(
      modifier = Modifier.fillMaxWidth(),
      icon = null,
      headlineText = "Status",
      filterText = "Disabled",
      enabled = false
    ) {
    }
  }
}
