package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The headline composables of this file: the String and AnnotatedString headline variants,
// the headline without a container and the title-only headline. Each one forwards its
// arguments to the shared CocoProductHeadline component.
@Composable
fun CocoProductHeadline(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String,
    priceContainer: String,
    valueContainer: String,
    badgeTag: BadgeTag,
    subTextContainer: String,
    showBadge: Boolean = true,
) {
    // Plain strings become AnnotatedString without styles. Every text and the badge are required
    // and non-null here, so all of them are always passed on. Loading, click, divider, trailing
    // content, placeholder and test tag are fixed off.
    CocoProductHeadline(
        modifier = modifier,
        label = label,
        spacing = spacing,
        headlineText = AnnotatedString(headlineText),
        balanceText = AnnotatedString(balanceText),
        priceContainer = AnnotatedString(priceContainer),
        valueContainer = AnnotatedString(valueContainer),
        subTextContainer = AnnotatedString(subTextContainer),
        isLoading = false,
        onClick = null,
        showDivider = false,
        trailingContent = null,
        badgeTag = badgeTag,
        showBadge = showBadge,
        isPlaceholder = false,
        testTag = null,
    )
}

/**
 * Variant for styled text, where every part except headlineText may be null.
 */
@Composable
fun CocoProductHeadline(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: AnnotatedString,
    balanceText: AnnotatedString?,
    priceContainer: AnnotatedString?,
    valueContainer: AnnotatedString?,
    badgeTag: BadgeTag?,
    subTextContainer: AnnotatedString?,
    showBadge: Boolean = true,
) {
    // Null texts or a null badgeTag are passed through unchanged. emphasis is not passed, so the
    // callee's default applies.
    CocoProductHeadline(
        modifier = modifier,
        label = label,
        spacing = spacing,
        headlineText = headlineText,
        balanceText = balanceText,
        priceContainer = priceContainer,
        valueContainer = valueContainer,
        subTextContainer = subTextContainer,
        isLoading = false,
        onClick = null,
        showDivider = false,
        trailingContent = null,
        badgeTag = badgeTag,
        showBadge = showBadge,
        isPlaceholder = false,
        testTag = null,
    )
}

@Composable
fun CocoProductHeadlineWithoutContainer(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    balanceText: String? = null,
    emphasis: Boolean = false,
    showBadge: Boolean = true,
) {  // No priceContainer, valueContainer, badgeTag or subTextContainer
    // A null balanceText stays null rather than becoming an empty AnnotatedString, so a missing
    // balance is passed on as absent, not as blank text.
    CocoProductHeadline(
        modifier = modifier,
        label = label,
        spacing = spacing,
        headlineText = AnnotatedString(headlineText),
        balanceText = if (balanceText != null) AnnotatedString(balanceText) else null,
        emphasis = emphasis,
        isLoading = false,
        onClick = null,
        showDivider = false,
        trailingContent = null,
        showBadge = showBadge,
        isPlaceholder = false,
        testTag = null,
    )
}

@Composable
fun CocoProductHeadlineTitle(
    modifier: Modifier = Modifier,
    label: String? = null,
    spacing: Dp = AppTheme.sizes.outerSpacingS,
    headlineText: String,
    emphasis: Boolean = false,
    showBadge : Boolean = true
) {
    // Only the headline, label and spacing are given. Balance, containers and badgeTag are left to
    // the callee's defaults.
    CocoProductHeadline(
        modifier = modifier,
        label = label,
        spacing = spacing,
        headlineText = AnnotatedString(headlineText),
        emphasis = emphasis,
        isLoading = false,
        onClick = null,
        showDivider = false,
        trailingContent = null,
        showBadge = showBadge,
        isPlaceholder = false,
        testTag = null
    )
}
