package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Headline rows with a left and an optional right icon, all delegating to CocoProductHeadline.
@Composable
public fun CocoProductHeadlineOneIconWithoutContainer(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    subHeadlineText: String? = null,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // A null subHeadlineText stays null and is not wrapped. hasRightIcon = false is paired with
    // rightIconPainter = null, so the right icon's slot is left empty.
    CocoProductHeadline(
        modifier = modifier,
        containerDefined = true,
        overline = overline,
        headlineText = AnnotatedString(headlineText),
        subHeadlineText = subHeadlineText?.let { AnnotatedString(it) },
        spacing = spacing,
        leftIconPainter = leftIconPainter,
        leftIconDescription = leftIconDescription,
        leftIconColor = leftIconColor,
        hasRightIcon = false,
        rightIconPainter = null,
        enabled = enabled,
        withBackground = false,
        trailingContent = null,
        onLeftIconClick = onLeftIconClick
    )
}

/**
 * Title-only variant with no sub-headline parameter. Otherwise it is configured the same way as
 * CocoProductHeadlineOneIconWithoutContainer.
 */
@Composable
public fun CocoProductHeadlineOneIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // subHeadlineText is not passed, so CocoProductHeadline's own default for it applies here.
    CocoProductHeadline(
        modifier = modifier,
        containerDefined = true,
        overline = overline,
        headlineText = AnnotatedString(headlineText),
        spacing = spacing,
        leftIconPainter = leftIconPainter,
        leftIconDescription = leftIconDescription,
        leftIconColor = leftIconColor,
        hasRightIcon = false,
        rightIconPainter = null,
        enabled = enabled,
        withBackground = false,
        trailingContent = null,
        onLeftIconClick = onLeftIconClick
    )
}

/**
 * Both icon painters are required. Each icon has its own description, colour and click handler.
 */
@Composable
public fun CocoProductHeadlineTwoIconWithoutContainer(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    leftIconDescription: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color? = AppTheme.color.iconDefault,
    onLeftIconClick: (() -> Unit)? = null,
    rightIconDescription: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color? = AppTheme.color.iconDefault,
    onRightIconClick: (() -> Unit)? = null,
    enabled: Boolean = true
) {
    // balanceText is required and always fills the sub-headline slot. hasRightIcon is true here
    // and paired with a non-null rightIconPainter; onRightIconClick may still be null.
    CocoProductHeadline(
        modifier = modifier,
        containerDefined = true,
        overline = overline,
        headlineText = AnnotatedString(headlineText),
        subHeadlineText = AnnotatedString(balanceText),
        spacing = spacing,
        leftIconPainter = leftIconPainter,
        leftIconDescription = leftIconDescription,
        leftIconColor = leftIconColor,
        hasRightIcon = true,
        rightIconPainter = rightIconPainter,
        rightIconDescription = rightIconDescription,
        rightIconColor = rightIconColor,
        enabled = enabled,
        withBackground = false,
        trailingContent = null,
        onLeftIconClick = onLeftIconClick,
        onRightIconClick = onRightIconClick
    )
}
