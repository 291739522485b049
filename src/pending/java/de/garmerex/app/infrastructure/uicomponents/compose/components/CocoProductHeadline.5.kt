package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Takes the headline as a plain string and wraps it in an unstyled AnnotatedString; the divider
 * after the icons is on by default.
 */
@Composable
fun CocoProductHeadlineTwoIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacingAboveHeadline: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconText: String? = null,
    leftIconPainter: Painter,
    leftIconTint: Color? = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    rightIconText: String? = null,
    rightIconPainter: Painter,
    rightIconTint: Color? = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    useDivider: Boolean = true,
) {
    // Left and right icons are always shown here, so both painters are required, while the third
    // slot is switched off and given no painter.
    CocoProductHeadline(
        modifier = modifier,
        overline = overline,
        spacingAboveHeadline = spacingAboveHeadline,
        headlineText = AnnotatedString(text = headlineText),
        showLeftIcon = true,
        leftIconText = leftIconText,
        leftIconPainter = leftIconPainter,
        leftIconTint = leftIconTint,
        onLeftIconClick = leftIconOnClick,
        showRightIcon = true,
        rightIconText = rightIconText,
        rightIconPainter = rightIconPainter,
        rightIconTint = rightIconTint,
        onRightIconClick = rightIconOnClick,
        useIconTrailingDivider = useDivider,
        showThirdIcon = false,
        thirdIconPainter = null,
    )
}

/**
 * Same as the two-icon variant plus a third icon; its spacing argument is passed on as the spacing
 * above the headline.
 */
@Composable
fun CocoProductHeadlineThreeIconTitle(
    modifier: Modifier = Modifier,
    overline: String? = null,
    spacingAboveOverline: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    leftIconText: String? = null,
    leftIconPainter: Painter,
    leftIconTint: Color? = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    rightIconText: String? = null,
    rightIconPainter: Painter,
    rightIconTint: Color? = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    useDivider: Boolean = true,
    thirdText: String? = null,
    thirdIconTint: Color? = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null,
) {
    // All three icon slots are shown, so every painter is required, while their texts and click
    // handlers stay optional.
    CocoProductHeadline(
        modifier = modifier,
        overline = overline,
        spacingAboveHeadline = spacingAboveOverline,
        headlineText = AnnotatedString(text = headlineText),
        showLeftIcon = true,
        leftIconText = leftIconText,
        leftIconPainter = leftIconPainter,
        leftIconTint = leftIconTint,
        onLeftIconClick = leftIconOnClick,
        showRightIcon = true,
        rightIconText = rightIconText,
        rightIconPainter = rightIconPainter,
        rightIconTint = rightIconTint,
        onRightIconClick = rightIconOnClick,
        useIconTrailingDivider = useDivider,
        showThirdIcon = true,
        thirdIconText = thirdText,
        thirdIconTint = thirdIconTint,
        thirdIconPainter = thirdIconPainter,
        onThirdIconClick = thirdIconOnClick,
    )
}
