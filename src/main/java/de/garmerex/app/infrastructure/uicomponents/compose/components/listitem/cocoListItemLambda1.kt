/*
 * Defines a composable lambda that stacks eight CocoListItem variants in one Column, top to bottom
 * and aligned to the start edge. The calls differ mainly in which optional text arguments they
 * pass. Every item except the last uses the same painterResource icon wrapped in
 * IconOnSurfaceType.Default, so the variants can be compared as text layouts against one fixed
 * icon.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType

/**
 * Examples of CocoListItem:
 * Headline only
 * Headline + value
 * Headline + sub line + value
 * Headline + sub line (emphasized)
 * Headline + sub line 1 + sub line 2 + value
 * Long headline + sub line + value + tags
 * Headline + sub line 1 + sub line 2 + value (privacy text)
 * Long headline only
 */
internal val cocoListItemLambda1: @Composable () -> Unit = {
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // Minimal case: only the icon and headline are passed, so every other parameter takes
          // CocoListItem's own defaults.
          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
          )

          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
            valueText = "Value",
          )

          // Same as the previous item plus subText, so the only change is a single sub line.
          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
            subText = "subline 1",
            valueText = "Value",
          )

          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
            subText = "subline 1",
          )

          // Passes both sublines and a value. The item at the privacy example repeats these exact
          // arguments and changes only textType.
          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
            subText = "subline 1",
            subText2 = "subline 2",
            valueText = "Value",
          )

          // Pairs a longer headline with both valueText and valueStateText.
          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline Headline HeadlineHeadline",
            subText = "subline",
            valueText = "Value",
            valueStateText = "ValueStates",
          )
          // Identical to the two-subline item above except for textType = TextType.PRIVACY, so any
          // visual difference comes from that argument alone.
          CocoListItem(
            icon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headlineText = "Headline",
            subText = "subline 1",
            subText2 = "subline 2",
            valueText = "Value",
            textType = TextType.PRIVACY,
          )

          // Passes no icon, which leaves the icon to CocoListItem's default, and a sentence-length
          // headline.
          CocoListItem(
            headlineText = "This is a very very long sentence that should ideally take more than one line",
          )
        }
}
