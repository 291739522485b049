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
          // Every item but the last uses the same start icon, so the samples differ only in their
          // text parameters.
          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
          )

          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
            endSlotText = "Value",
          )

          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
            subline = "subline 1",
            endSlotText = "Value",
          )

          // The only sample with isTextEmphasized = true, and it has no endSlotText.
          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
            subline = "subline 1",
            isTextEmphasized = true,
          )

          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
            subline = "subline 1",
            subline2ndLine = "subline 2",
            endSlotText = "Value",
          )

          // The only sample that sets endSlotTags, paired with a long headline and an end-slot
          // value.
          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline Headline HeadlineHeadline",
            subline = "subline",
            endSlotText = "Value",
            endSlotTags = "ValueStates",
          )
          // Same fields as the two-subline sample above, with only textType = PRIVACY added, so
          // the two can be compared directly.
          CocoListItem(
            startSlotIcon = IconOnSurfaceType.Default(painterResource(id = R.drawable.ic_symbols_uncategorised)),
            headline = "Headline",
            subline = "subline 1",
            subline2ndLine = "subline 2",
            endSlotText = "Value",
            textType = TextType.PRIVACY,
          )

          // The only sample without a startSlotIcon; its headline is long enough to need more than
          // one line.
          CocoListItem(
            headline = "This is a very very long sentence that should ideally take more than one line",
          )
        }
}
