/*
 * Draws one horizontal list row: an icon followed by a bold text, both sized and spaced through
 * AppTheme. The selected flag is passed to both the icon and the text as their enabled state, so
 * the two always switch together. Two previews wrap the row in AppTheme with the same drawable,
 * one unselected and one selected.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The caller supplies an already built painter. Selected defaults to true, so callers that omit it
 * get an enabled icon and text.
 */
@Composable
fun CocoContentListItem(
    text: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    selected: Boolean = true,
) {
    // The prefixed tag is added to the caller's modifier before the padding. The spacedBy value
    // sets a fixed gap between the icon and the text.
    Row(
        modifier = modifier
            .testTagWithPrefix(prefix = testTagPrefix, "ContentList")
            .padding(horizontal = AppTheme.dimension.dimension05, vertical = AppTheme.dimension.dimension02),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04),
    ) {
        CocoIcon(
            modifier = Modifier.size(AppTheme.dimension.dimension06),
            icon = icon,
            enabled = selected,
        )

        // Long text is cut at two lines with an ellipsis. The fixed "headline" tag lets tests find
        // the text whatever prefix the row was given.
        CocoText(
            text = text,
            style = AppTheme.typography.body1Bolder,
            enabled = selected,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.testTag("headline"),
        )
    }
}

/**
 * Renders the unselected case, where the icon and text both get enabled = false.
 */
@Preview
@Composable
internal fun CocoContentListItemPrev() {
    AppTheme {
        CocoContentListItem(
            text = "Text",
            icon = painterResource(R.drawable.ic_arrow_uturn_ccw),
            selected = false,
        )
    }
}

/**
 * Renders the selected case, where the icon and text both get enabled = true.
 */
@Preview
@Composable
internal fun CocoContentListItemPrev1() {
    AppTheme {
        CocoContentListItem(
            text = "Selected Text",
            icon = painterResource(R.drawable.ic_arrow_uturn_ccw),
            selected = true,
        )
    }
}
