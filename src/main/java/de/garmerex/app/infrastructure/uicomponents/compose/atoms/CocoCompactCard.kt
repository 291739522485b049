/*
 * Renders a fixed-width clickable card with an icon, an optional notification badge and a
 * headline. Three public variants all pass into one private composable. The count variant turns a
 * number into badge text, the status variant takes badge text as given, and the plain variant
 * shows no badge. The private composable picks background and border from onPage, and places icon
 * and badge on one row above the headline.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Counts above this are not printed as digits; MAX_UPDATES_STATUS is shown instead.
 */
private const val MAX_UPDATES = 9
private const val MAX_UPDATES_STATUS = "9+"

@Composable
fun CocoCompactCard(
    icon: Painter,
    headline: String,
    onPage: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    count: Int? = null,
    enabled: Boolean = true,
    minTextLines: Int = 1
) {

    // Example: null gives no badge and keeps the caller's enabled; 0 or -3 gives no badge, 5 gives
    // "5", 12 gives "9+". Any non-null count, zero included, forces enabled to true and ignores
    // the enabled argument.
    CocoCompactCard(
        modifier = modifier,
        testTag = testTag,
        icon = icon,
        headline = headline,
        // Positive counts are shown as a badge, capped at MAX_UPDATES_STATUS
        status = count?.let { if (it > 0) if (it > MAX_UPDATES) MAX_UPDATES_STATUS else it.toString() else null },
        onPage = onPage,
        enabled = if (count != null) true else enabled,
        minTextLines = minTextLines,
        onClick = onClick
    )
}

/**
 * Shows the status string exactly as given, with no capping, and is always enabled because it does
 * not accept an enabled flag.
 */
@Composable
fun CocoCompactCardStatus(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    headline: String,
    status: String,
    onPage: Boolean,
    minTextLines: Int = 1,
    onClick: () -> Unit
) {
    CocoCompactCard(
        modifier = modifier,
        testTag = testTag,
        icon = icon,
        headline = headline,
        status = status,
        onPage = onPage,
        enabled = true,
        minTextLines = minTextLines,
        onClick = onClick
    )
}

/**
 * Passes a null status, so this variant never shows a badge.
 */
@Composable
fun CocoCompactCard(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    headline: String,
    onPage: Boolean,
    enabled: Boolean = true,
    minTextLines: Int = 1,
    onClick: () -> Unit
) {
    CocoCompactCard(
        modifier = modifier,
        testTag = testTag,
        icon = icon,
        headline = headline,
        status = null,
        onPage = onPage,
        enabled = enabled,
        minTextLines = minTextLines,
        onClick = onClick
    )
}

/**
 * Only this overload accepts status and defaults onPage, so the previews below call it directly.
 */
@Composable
private fun CocoCompactCard(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    headline: String,
    status: String? = null,
    onPage: Boolean = true,
    enabled: Boolean = true,
    minTextLines: Int = 1,
    onClick: () -> Unit
) {
    // With onPage false, the background and border share the surface color and the border width is
    // dimensionNull, so no outline is visible. With onPage true, the card takes the page color and
    // a borderDisabled outline of dimension00.
    val backgroundColor = if (!onPage) AppTheme.color.backgroundSurfaces else AppTheme.color.backgroundPage

    val borderColor = if (!onPage) AppTheme.color.backgroundSurfaces else AppTheme.color.borderDisabled
    val borderWidth = if (!onPage) AppTheme.dimension.dimensionNull else AppTheme.dimension.dimension00

    // The caller's modifier comes first in the chain, and the 152.dp width and the prefixed test
    // tag follow it.
    Surface(
        modifier = modifier
            .width(152.dp)
            .testTagWithPrefix(testTag, "CompactCard"),
        shape = RoundedCornerShape(AppTheme.dimension.dimension02),
        color = backgroundColor,
        border = BorderStroke(color = borderColor, width = borderWidth)
    ) {
        // The click target sits inside the Surface. When enabled is false, taps are ignored, and
        // the same flag is passed to the icon and the text.
        Box(
            modifier = Modifier.clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimension.dimension04),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the icon at the start and pushes the badge to the far end of
                // the full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    CocoIcon(
                        icon = icon,
                        modifier = Modifier.size(AppTheme.dimension.dimension06),
                        enabled = enabled
                    )
                    // The badge is composed whenever status is non-null, so an empty string still
                    // produces a badge.
                    status?.apply {
                        CocoStatusIcon(
                            type = StatusIconType.NOTIFICATION,
                            notificationText = status
                        )
                    }
                }
                // Both maxLines and minLines take minTextLines. This fixes the headline at that
                // many lines, so cards with the same setting keep the same height whatever the
                // length of their text.
                CocoText(
                    text = headline,
                    enabled = enabled,
                    maxLines = minTextLines,
                    minLines = minTextLines,
                    style = AppTheme.typography.body2Bolder,
                    modifier = Modifier
                        .padding(top = AppTheme.dimension.dimension02)
                        .testTag("headline")
                )
            }
        }
    }
}

/**
 * Shows the badge with the capped "9+" text on a card with default onPage.
 */
@Preview
@Composable
fun CompactCardStatusPreview() {
    AppTheme {
        CocoCompactCard(
            modifier = Modifier.padding(all = AppTheme.dimension.dimension04),
            icon = painterResource(R.drawable.ic_add_black_24x24),
            headline = "Single headline with more Text",
            status = MAX_UPDATES_STATUS,
            onClick = {}
        )
    }
}

/**
 * Shows a single-line headline with no badge.
 */
@Preview
@Composable
fun CompactCardPreview() {
    AppTheme {
        CocoCompactCard(
            modifier = Modifier.padding(all = AppTheme.dimension.dimension04),
            icon = painterResource(R.drawable.ic_add_black_24x24),
            headline = "Single headline wi",
            onClick = {}
        )
    }
}

/**
 * Shows a headline reserved to two lines.
 */
@Preview
@Composable
fun CompactCardPreview_2Lines() {
    AppTheme {
        CocoCompactCard(
            modifier = Modifier.padding(all = AppTheme.dimension.dimension04),
            icon = painterResource(R.drawable.ic_privacy_spy_solid_black_24x24),
            headline = "Single headline with more Text",
            minTextLines = 2,
            onClick = {}
        )
    }
}
