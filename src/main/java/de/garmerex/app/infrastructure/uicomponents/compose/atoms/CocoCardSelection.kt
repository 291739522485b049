/*
 * Renders a selectable card with an icon above a headline of at most two lines. The fill depends
 * only on the card type, and the border depends on selection first and type second. Clicking
 * anywhere on the Surface calls onClick. The caller owns the selected flag and must pass a new
 * value for the card to change its look.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoCardSelection(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    headlineText: String,
    contentDescription: String? = null,
    type: CocoCardSelectionType,
    selected: Boolean,
    onClick: () -> Unit
) {
    // FILLED uses the surface colour and OUTLINED the page colour; this when must cover every
    // type, so adding a type requires a branch here.
    val backgroundColor: Color = when (type) {
        CocoCardSelectionType.FILLED -> AppTheme.color.backgroundSurfaces
        CocoCardSelectionType.OUTLINED -> AppTheme.color.backgroundPage
    }
    // Selection is checked first, so a selected card gets the active border whatever its type:
    // selected OUTLINED gives borderActive, unselected OUTLINED gives borderDisabled, and
    // unselected FILLED gets no border.
    val border: BorderStroke? = when {
        selected -> BorderStroke(
            AppTheme.dimension.dimension00,
            AppTheme.color.borderActive
        )
        type == CocoCardSelectionType.OUTLINED -> BorderStroke(
            AppTheme.dimension.dimension00,
            AppTheme.color.borderDisabled
        )
        else -> null
    }

    // selectable makes the whole Surface the click target and marks it selected for accessibility;
    // the caller's test tag may be null.
    Surface(
        modifier = modifier
            .testTagWithPrefix(testTag, "CardSelection")
            .selectable(
                selected = selected,
                onClick = onClick
            ),
        shape = RoundedCornerShape(AppTheme.dimension.dimension02),
        color = backgroundColor,
        border = border
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimension.dimension04),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon is a square of dimension14, and the headline gets the same width so that it
            // wraps under the icon.
            Image(
                painter = icon,
                contentDescription = contentDescription,
                modifier = Modifier.size(AppTheme.dimension.dimension14)
            )
            // The fixed tag "headline" lets tests find the text, and longer headlines are cut at
            // two lines with an ellipsis.
            CocoText(
                text = headlineText,
                modifier = Modifier
                    .testTag("headline")
                    .width(AppTheme.dimension.dimension14)
                    .wrapContentHeight(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.body2Bolder
            )
        }
    }
}

@Preview
@Composable
fun CocoCardSelectionFilledSelected() {
    AppTheme {
    }
}

@Preview
@Composable
fun CocoCardSelectionFilledUnselected() {
    AppTheme {
    }
}

@Preview
@Composable
fun CocoCardSelectionOutlinedSelected() {
    AppTheme {
    }
}

@Preview
@Composable
fun CocoCardSelectionOutlinedUnselected() {
    AppTheme {
    }
}
