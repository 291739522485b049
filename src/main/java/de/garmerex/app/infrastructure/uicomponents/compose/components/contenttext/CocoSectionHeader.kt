package de.garmerex.app.infrastructure.uicomponents.compose.components.contenttext

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSectionHeader(
    testTagPrefix: String? = null,
    label: String,
    showDivider: Boolean = false,
    enabled: Boolean = true
) {
    // Passing null content yields a label-only row, with no trailing slot laid out.
    CocoSectionHeader(
        testTagPrefix = testTagPrefix,
        label = label,
        style = AppTheme.typography.body1Bolder,
        showDivider = showDivider,
        content = null,
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param value Value text
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSectionHeaderLink(
    testTagPrefix: String? = null,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the value text is clickable, not the whole header. Indication is null, so a tap shows
    // no ripple. When enabled is false, the click is switched off and the text gets its disabled
    // styling from the same flag.
    CocoSectionHeader(
        modifier = modifier,
        testTagPrefix = testTagPrefix,
        label = label,
        style = AppTheme.typography.body1Bolder,
        showDivider = showDivider,
        content = {
            CocoText(
                modifier = Modifier
                    .testTag("value")
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        onClick = onClick
                    ),
                enabled = enabled,
                color = AppTheme.color.textButtonLink,
                style = AppTheme.typography.body1Bolder,
                text = value
            )
        },
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param value Value text
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSectionHeaderInfo(
    testTagPrefix: String? = null,
    label: String,
    value: String,
    showDivider: Boolean = false,
    enabled: Boolean = true
) {
    // Info shows the value as plain, non-clickable text in the label's bold style, tagged "value"
    // like the Link variant.
    CocoSectionHeader(
        testTagPrefix = testTagPrefix,
        label = label,
        style = AppTheme.typography.body1Bolder,
        showDivider = showDivider,
        content = {
            CocoText(
                modifier = Modifier.testTag("value"),
                text = value,
                enabled = enabled,
                style = AppTheme.typography.body1Bolder
            )
        },
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param icon Painter of the icon
 * @param iconContentDescription Accessibility description of the icon
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 * @param onClick Action for clicking on an icon
 */
@Composable
fun CocoSectionHeaderIcon(
    testTagPrefix: String? = null,
    label: String,
    icon: Painter,
    iconContentDescription: String? = null,
    showDivider: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The icon is a fixed-size tap target whose click follows enabled, like the Link variant. The
    // tint switches between default and disabled icon colours, so a disabled header never shows an
    // active-looking icon.
    CocoSectionHeader(
        testTagPrefix = testTagPrefix,
        label = label,
        style = AppTheme.typography.body1Bolder,
        showDivider = showDivider,
        content = {
            Image(
                modifier = Modifier
                    .size(AppTheme.dimension.dimension06)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = enabled,
                        onClick = onClick
                    ),
                colorFilter = ColorFilter.tint(
                    color = if (enabled) AppTheme.color.iconDefault else AppTheme.color.iconDisabled
                ),
                painter = icon,
                contentDescription = iconContentDescription
            )
        },
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param value Value text in a tag
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSectionHeaderValue(
    testTagPrefix: String? = null,
    label: String,
    value: String,
    showDivider: Boolean = false,
    enabled: Boolean = true
) {
    // The section variant uses body1Bolder. CocoSubsectionHeaderValue is identical except for
    // body2Bolder.
    CocoSectionHeaderValue(
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        style = AppTheme.typography.body1Bolder,
        showDivider = showDivider,
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSubsectionHeader(
    testTagPrefix: String? = null,
    label: String,
    showDivider: Boolean = false,
    enabled: Boolean = true
) {
    // The subsection header is the plain header with the smaller body2Bolder style. Divider and
    // enabled handling stay the same.
    CocoSectionHeader(
        testTagPrefix = testTagPrefix,
        label = label,
        style = AppTheme.typography.body2Bolder,
        showDivider = showDivider,
        content = null,
        enabled = enabled
    )
}

/**
 * Section headers can be used to label sections. They contain text in bold text style. The medium
 * section header has additional value. They can be disabled by passing `false` to [enabled].
 * A divider line can be attached by passing `true` to [showDivider].
 *
 * Variants:
 * * [CocoSectionHeader]
 * * [CocoSectionHeaderLink]
 * * [CocoSectionHeaderInfo]
 * * [CocoSectionHeaderIcon]
 * * [CocoSectionHeaderValue]
 * * [CocoSubsectionHeader]
 * * [CocoSubsectionHeaderValue]
 *
 * ---
 *
 * @param testTagPrefix This tag identifies your component in integration tests.
 * @param label Label text
 * @param value Value text in a tag
 * @param showDivider Defines whether a divider line is added beneath the heading or not.
 * @param enabled Defines if the component is enabled or not.
 */
@Composable
fun CocoSubsectionHeaderValue(
    testTagPrefix: String? = null,
    label: String,
    value: String,
    showDivider: Boolean = false,
    enabled: Boolean = true
) {
    CocoSectionHeaderValue(
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        style = AppTheme.typography.body2Bolder,
        showDivider = showDivider,
        enabled = enabled
    )
}

/**
 * This private overload is chosen over the public one only because the named style argument
 * matches no public parameter. Renaming or removing style would turn the public calls into
 * self-recursion.
 */
@Composable
private fun CocoSectionHeaderValue(
    testTagPrefix: String? = null,
    label: String,
    value: String,
    style: TextStyle,
    showDivider: Boolean,
    enabled: Boolean
) {
    // The value tag reuses the label's style, so section and subsection variants scale the label
    // and tag together.
    CocoSectionHeader(
        testTagPrefix = testTagPrefix,
        label = label,
        style = style,
        showDivider = showDivider,
        content = {
            // Value is shown as a flat tag on the surface background
            Card(
                shape = RoundedCornerShape(4.dp),
                backgroundColor = AppTheme.color.backgroundSurfaces,
                elevation = 0.dp
            ) {
                // Unlike the Link and Info variants, this value text carries no "value" test tag.
                CocoText(
                    text = value,
                    enabled = enabled,
                    style = style
                )
            }
        },
        enabled = enabled
    )
}

/**
 * Every public variant funnels into this layout and differs only in text style and trailing
 * content. Only the Link variant forwards a caller modifier here; the others use the default.
 */
@Composable
private fun CocoSectionHeader(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    label: String,
    style: TextStyle,
    showDivider: Boolean,
    content: (@Composable () -> Unit)?,
    enabled: Boolean
) {
    // Merging descendants makes the label and any trailing value or icon one accessibility node,
    // so screen readers announce the header as a single item. There is no bottom padding, so the
    // spacing below comes from whatever follows the header.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .testTagWithPrefix(testTagPrefix, "SectionHeader")
            .fillMaxWidth()
            .padding(
                start = AppTheme.sizes.outerSpacingM,
                top = AppTheme.sizes.outerSpacingS,
                end = AppTheme.sizes.outerSpacingM
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing3XS),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight of 1f gives the label all width the trailing content doesn't use. That
            // pushes the content to the end edge, and a long label wraps instead of squeezing the
            // content.
            CocoText(
                modifier = Modifier
                    .weight(1f)
                    .testTag("label")
                    .semantics {
                        // Only the label is marked as a heading. This lets screen-reader users
                        // jump between sections by heading without the trailing content being
                        // treated as part of the heading role.
                        heading()
                    },
                text = label,
                style = style,
                enabled = enabled
            )

            // With null content the row holds only the label, which is how the plain header and
            // subsection variants render.
            content?.invoke()
        }

        // The divider and its 7.dp gap appear only when requested. Without them, nothing is added
        // below the row.
        if (showDivider) {
            Spacer(modifier = Modifier.height(7.dp))
            CocoDivider()
        }
    }
}

/**
 * Each preview wraps its component in AppTheme, because the components read colours, typography
 * and sizes from AppTheme.
 */
@Preview(group = "CocoSectionHeader", name = "CocoSectionHeader")
@Composable
fun CocoSectionHeaderPreview() {
    AppTheme {
        CocoSectionHeader(
            label = "Label"
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSectionHeaderLink")
@Composable
fun CocoSectionHeaderLinkPreview() {
    AppTheme {
        CocoSectionHeaderLink(
            label = "Label",
            value = "Value",
            onClick = {}
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSectionHeaderInfo")
@Composable
fun CocoSectionHeaderInfoPreview() {
    AppTheme {
        CocoSectionHeaderInfo(
            label = "Label",
            value = "Value"
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSectionHeaderIcon")
@Composable
fun CocoSectionHeaderIconPreview() {
    AppTheme {
        // The preview passes a content description so the icon has an accessible label. The
        // parameter itself defaults to null.
        CocoSectionHeaderIcon(
            label = "Label",
            icon = painterResource(R.drawable.ic_baseline_menu_24),
            iconContentDescription = "Menu icon",
            onClick = {}
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSectionHeaderValue")
@Composable
fun CocoSectionHeaderValuePreview() {
    AppTheme {
        CocoSectionHeaderValue(
            label = "Label",
            value = "Value"
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSubsectionHeader")
@Composable
fun CocoSubsectionHeaderPreview() {
    AppTheme {
        CocoSubsectionHeader(
            label = "Label"
        )
    }
}

@Preview(group = "CocoSectionHeader", name = "CocoSubsectionHeaderValue")
@Composable
fun CocoSubsectionHeaderValuePreview() {
    AppTheme {
        CocoSubsectionHeaderValue(
            label = "Label",
            value = "Value"
        )
    }
}
