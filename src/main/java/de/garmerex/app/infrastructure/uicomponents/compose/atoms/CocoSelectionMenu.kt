/*
 * Shows one choice as a round image above a text label, where the whole column is a single
 * selectable target and the selected flag switches both the ring color and the label's text style.
 * Nothing here keeps state: the caller owns the selection and updates it from onClick. The
 * previews render the selected and unselected looks with a plain gray painter as the image.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
public fun CocoSelectionMenu(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    imagePainter: Painter,
    contentDescription: String? = null,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Because selectable sits on the Column, a tap on either the image or the label calls onClick,
    // and accessibility reports the column as one selected or unselected item; defaultMinSize
    // keeps it at least 68dp wide even when the label is short.
    Column(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "ImageSelection")
            .defaultMinSize(minWidth = 68.dp)
            .selectable(
                selected = selected,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the shape: the ring is drawn around the full 50dp box, the 5dp
        // padding then insets the content, and the clip cuts the picture to a circle about 40dp
        // wide, leaving a visible gap between the picture and its ring.
        Image(
            painter = imagePainter,
            modifier = Modifier
                .size(50.dp)
                .border(
                    AppTheme.dimension.dimension00,
                    if (selected) AppTheme.color.borderActive else AppTheme.color.borderDisabled,
                    CircleShape
                )
                .padding(5.dp)
                .clip(CircleShape),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop
        )

        // The label's test tag is the fixed string label rather than a prefixed one, so tests find
        // it by searching within the prefixed column.
        CocoText(
            modifier = Modifier
                .testTag("label")
                .padding(top = AppTheme.dimension.dimension02),
            style = if (selected) AppTheme.typography.body2Bolder else AppTheme.typography.body2Default,
            text = text,
        )
    }
}

@Preview
@Composable
fun PreviewCocoSelectionMenuActive() {
    AppTheme {
        CocoSelectionMenu(
            imagePainter = ColorPainter(Color.Gray),
            text = "Selected item",
            selected = true,
            onClick = {},
        )
    }
}

@Preview
@Composable
fun PreviewCocoSelectionMenuNotActive() {
    AppTheme {
        CocoSelectionMenu(
            imagePainter = ColorPainter(Color.Gray),
            text = "Not selected item",
            selected = false,
            onClick = {},
        )
    }
}
