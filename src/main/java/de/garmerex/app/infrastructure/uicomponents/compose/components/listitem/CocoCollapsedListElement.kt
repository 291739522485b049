package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.rotateOnExpand
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Composable used for interactive collapsed elements
 *
 * @param modifier the modifier for the composable
 * @param testTag String? a identifier for test cases
 * @param icon set an image / icon for the icon start
 * @param contentDescription String text description for the icon
 * @param iconOnSurface boolean if the icon should be coloured accordingly
 * @param headlineText String the text for the headline of the collapsed list element
 * @param hasDivider is used for using a divider on the bottom
 * @param expanded is used to true if toggled expand
 * @param onClick is the function that is called when the element is clicked
 * @param content is the content of the expanded list element
 */
@Suppress("TooManyFunctions")
@Composable
fun CocoCollapsedListElement(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter,
    contentDescription: String? = null,
    iconOnSurface: Boolean,
    headlineText: String,
    expanded: Boolean,
    hasDivider: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Icon variant; no value text is shown in this form.
    CocoCollapsedListElementCore(
        modifier = modifier,
        testTag = testTag,
        icon = icon,
        iconDescription = contentDescription,
        headlineText = headlineText,
        expanded = expanded,
        hasDivider = hasDivider,
        onClick = onClick,
        iconOnSurface = iconOnSurface,
        valueText = null,
        content = content,
    )
}

/**
 * Composable used for interactive collapsed elements
 *
 * @param modifier the modifier for the composable
 * @param testTag String? a identifier for test cases
 * @param headlineText String the text for the headline of the collapsed list element
 * @param hasDivider is used for using a divider on the bottom
 * @param expanded is used to true if toggled expand
 * @param onClick is the function that is called when the element is clicked
 * @param content is the content of the expanded list element
 */
@Composable
fun CocoCollapsedListElement(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headlineText: String,
    expanded: Boolean,
    hasDivider: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // No icon, so the header gets the larger top padding.
    CocoCollapsedListElementCore(
        modifier = modifier,
        testTag = testTag,
        icon = null,
        iconOnSurface = false,
        headlineText = headlineText,
        expanded = expanded,
        hasDivider = hasDivider,
        onClick = onClick,
        valueText = null,
        content = content,
    )
}

/**
 * Composable used for interactive collapsed elements
 *
 * @param modifier the modifier for the composable
 * @param testTag String? a identifier for test cases
 * @param headlineText String the text for the headline of the collapsed list element
 * @param valueText String a small information on the collapsed list element to short inform about the content
 * @param expanded is used to true if toggled expand
 * @param hasDivider is used for using a divider on the bottom
 * @param onClick is the function that is called when the element is clicked
 * @param content is the content of the expanded list element
 */
@Composable
fun CocoCollapsedListElement(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headlineText: String,
    valueText: String,
    expanded: Boolean,
    hasDivider: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Same as the plain variant, plus a value text before the chevron.
    CocoCollapsedListElementCore(
        modifier = modifier,
        testTag = testTag,
        icon = null,
        iconOnSurface = false,
        headlineText = headlineText,
        expanded = expanded,
        hasDivider = hasDivider,
        onClick = onClick,
        valueText = valueText,
        content = content,
    )
}

/**
 * Shared layout behind the collapsed list element variants: a clickable header row
 * with optional icon and value text, and the content shown while expanded.
 */
@Composable
fun CocoCollapsedListElementCore(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    icon: Painter?,
    iconDescription: String? = null,
    iconOnSurface: Boolean,
    headlineText: String,
    valueText: String?,
    expanded: Boolean,
    hasDivider: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. With indication set to
    // null, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier goes to the header row, not to this column, so a background or size
    // set by the caller covers only the header and not the expanded content or the divider.
    Column(modifier = Modifier.testTagWithPrefix(testTag, "CollapsedList")) {
        // Clickable comes after both paddings, so only the area inside the padding reacts to taps.
        // The top padding is smaller when an icon is shown (3XS instead of S); the bottom is 3XS
        // either way.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.sizes.outerSpacingM)
                .padding(
                    top = if (icon == null) AppTheme.sizes.outerSpacingS else AppTheme.sizes.outerSpacing3XS,
                    bottom = AppTheme.sizes.outerSpacing3XS,
                )
                .clickable(
                    onClick = onClick,
                    interactionSource = interactionSource,
                    indication = null,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the icon and headline all width left over, which keeps the value text
            // and chevron pinned to the end.
            Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                icon?.let {
                    if (iconOnSurface) {
                        CocoIconOnSurface(IconOnSurfaceType.Default(it), contentDescription = iconDescription)
                    } else {
                        CocoIcon(icon = it, contentDescription = iconDescription)
                    }
                    // The gap after the icon is added only when an icon is present, so icon-less
                    // headlines start flush.
                    Spacer(modifier = Modifier.width(AppTheme.sizes.innerSpacing3XS))
                }
                CocoText(
                    text = headlineText,
                    modifier = Modifier.testTag("headline"),
                    style = AppTheme.typography.body1Bolder,
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Null hides the value text entirely. The icon overload always passes null, so an
                // icon and a value text never appear together.
                if (valueText != null) {
                    CocoText(
                        text = valueText,
                        modifier = Modifier
                            .padding(end = AppTheme.sizes.innerSpacingS)
                            .testTag("value"),
                        style = AppTheme.typography.body1Bolder,
                    )
                }
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_down_24x24),
                    contentDescription = if (expanded) {
                        stringResource(R.string.collapsed_list_element_expanded)
                    } else {
                        stringResource(R.string.collapsed_list_element_collapsed)
                    },
                    modifier = Modifier.rotateOnExpand(if (expanded) true else false),
                    colorFilter = ColorFilter.tint(AppTheme.color.iconDefault),
                )
            }
        }
        // Expansion is owned by the caller: nothing here changes expanded, so onClick has to flip
        // the caller's state or the element never opens. AnimatedVisibility drops the content from
        // composition once it is hidden, so state remembered inside content is lost on collapse.
        AnimatedVisibility(visible = expanded) {
            Column {
                content()
                // This gap separates the content from the divider and is only added when a divider
                // is drawn below.
                if (hasDivider) {
                    Spacer(modifier = Modifier.height(AppTheme.sizes.sizing2XS))
                }
            }
        }
        // Outside AnimatedVisibility, so the divider shows in both states and sits below the
        // content when expanded.
        if (hasDivider) {
            CocoDivider(modifier = Modifier.padding(horizontal = AppTheme.sizes.innerSpacingM))
        }
    }
}

@Composable
fun PreviewCocoCollapsedListElement() {
    AppTheme {
        Column(
            modifier = Modifier
                .background(AppTheme.color.surface2),
        ) {
            // The preview holds the expanded flag itself and toggles it in onClick, the pattern
            // callers need to follow.
            var statefulExpandable = remember { mutableStateOf(false) }

            CocoCollapsedListElement(
                modifier = Modifier
                    .background(AppTheme.color.surface)
                    .fillMaxWidth(),
                testTag = "",
                icon = painterResource(R.drawable.ic_chevron_down_24x24),
                headlineText = "Headline",
                iconOnSurface = true,
                expanded = statefulExpandable.value,
                hasDivider = true,
                onClick = { statefulExpandable.value = !statefulExpandable.value },
                content = { CocoText("Content below headline") },
            )
        }
    }
}
