package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Headline variants with three icons, which forward their arguments to the shared headline.
@Composable
fun CocoProductHeadlineThreeIconWithoutContainer(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    subText: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    valueText: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    thirdIconVisible: Boolean = true,
    thirdText: String? = null,
    thirdIconColor: Color = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null
) = CocoProductHeadline(
    modifier = modifier,
    title = title,
    spacing = spacing,
    headlineText = AnnotatedString(headlineText),
    balanceText = AnnotatedString(balanceText),
    showSubTextComponent = true,
    subText = subText,
    showLeftPartOfBalance = true,
    valueText = valueText,
    leftIconPainter = leftIconPainter,
    leftIconColor = leftIconColor,
    leftIconOnClick = leftIconOnClick,
    showRightIcon = true,
    rightIconPainter = rightIconPainter,
    rightIconColor = rightIconColor,
    rightIconOnClick = rightIconOnClick,
    thirdIconVisible = thirdIconVisible,
    thirdIconPainter = thirdIconPainter,
    thirdIconColor = thirdIconColor,
    thirdIconOnClick = thirdIconOnClick,
    thirdText = thirdText
)

/**
 * Container variant: unlike the version without a container, this one requires the price, value,
 * sub-text container texts and a badge tag, and passes them all on, so the caller must supply
 * every one. Each plain string is wrapped in an AnnotatedString with no styling, so callers cannot
 * add spans through this entry point. The sub-text component, the left part of the balance and the
 * right icon are always switched on here; only the third icon can be hidden, and it is shown by
 * default. Null click handlers are passed through unchanged.
 */
@Composable
fun CocoProductHeadlineThreeIcon(
    modifier: Modifier = Modifier,
    title: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    subText: String? = null,
    leftIconPainter: Painter,
    leftIconColor: Color = AppTheme.color.iconDefault,
    leftIconOnClick: (() -> Unit)? = null,
    valueText: String? = null,
    rightIconPainter: Painter,
    rightIconColor: Color = AppTheme.color.iconDefault,
    rightIconOnClick: (() -> Unit)? = null,
    thirdIconVisible: Boolean = true,
    thirdText: String? = null,
    thirdIconColor: Color = AppTheme.color.iconDefault,
    thirdIconPainter: Painter,
    thirdIconOnClick: (() -> Unit)? = null
) = CocoProductHeadline(
    modifier = modifier,
    title = title,
    spacing = spacing,
    headlineText = AnnotatedString(headlineText),
    balanceText = AnnotatedString(balanceText),
    priceContainer = AnnotatedString(priceContainer),
    valueContainer = AnnotatedString(valueContainer),
    showSubTextComponent = true,
    badgeTag = badgeTag,
    subText = subText,
    subTextContainer = AnnotatedString(subTextContainer),
    showLeftPartOfBalance = true,
    valueText = valueText,
    leftIconPainter = leftIconPainter,
    leftIconColor = leftIconColor,
    leftIconOnClick = leftIconOnClick,
    showRightIcon = true,
    rightIconPainter = rightIconPainter,
    rightIconColor = rightIconColor,
    rightIconOnClick = rightIconOnClick,
    thirdIconVisible = thirdIconVisible,
    thirdText = thirdText,
    thirdIconPainter = thirdIconPainter,
    thirdIconColor = thirdIconColor,
    thirdIconOnClick = thirdIconOnClick
)
