/*
 * Renders a Compose table row with a label on the left and a right-aligned value column on the
 * right, plus an optional second value line and an optional divider underneath. The public Medium,
 * Large, Book and Double functions each fix a Type and forward to CocoTableLine, which does all
 * the layout. Type supplies the text styles through labelStyle() and valueStyle(), except for the
 * main value of DOUBLE, which uses its own style. The whole row is merged into one accessibility
 * node and is also marked disabled when enabled is false. A preview stacks every variant with and
 * without a divider, each both enabled and disabled.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.PreviewsDarkLight
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Only this variant exposes labelWeight and valueWeight, so callers can give the label and the
 * value unequal shares of the row width; subValue is null, so no second line appears.
 */
@Composable
fun CocoTableLineMedium(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    label: String,
    value: String,
    divider: Boolean = false,
    enabled: Boolean = true,
    labelWeight: Float = 1f,
    valueWeight: Float = 1f,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        subValue = null,
        type = Type.MEDIUM,
        divider = divider,
        labelWeight = labelWeight,
        valueWeight = valueWeight,
    )
}

/**
 * The label is left null, so an empty label text is drawn, but it still takes weight 1f; with both
 * weights at 1f the value column gets only half the row width.
 */
@Composable
fun CocoTableLineMedium(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    value: String,
    divider: Boolean = false,
    enabled: Boolean = true,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        value = value,
        subValue = null,
        type = Type.MEDIUM,
        divider = divider,
    )
}

/**
 * The weights keep their 1f defaults, so the label and the value always split the row evenly.
 */
@Composable
fun CocoTableLineLarge(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    label: String,
    value: String,
    divider: Boolean = false,
    enabled: Boolean = true,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        subValue = null,
        type = Type.LARGE,
        divider = divider,
    )
}

@Composable
fun CocoTableLineBook(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    label: String,
    value: String,
    divider: Boolean = false,
    enabled: Boolean = true,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        subValue = null,
        type = Type.BOOK,
        divider = divider,
    )
}

/**
 * Because subValue is non-null here, the second value line is always rendered.
 */
@Composable
fun CocoTableLineDouble(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    label: String,
    value: String,
    subValue: String,
    divider: Boolean = false,
    enabled: Boolean = true,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        label = label,
        value = value,
        subValue = subValue,
        type = Type.DOUBLE,
        divider = divider,
    )
}

/**
 * As with the label-less Medium overload, the empty label still reserves half the width for
 * itself.
 */
@Composable
fun CocoTableLineDouble(
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    value: String,
    subValue: String,
    divider: Boolean = false,
    enabled: Boolean = true,
) {
    CocoTableLine(
        modifier = modifier,
        enabled = enabled,
        testTagPrefix = testTagPrefix,
        value = value,
        subValue = subValue,
        type = Type.DOUBLE,
        divider = divider,
    )
}

/**
 * The weights split the width left after the innerSpacingS gap in proportion; for example,
 * labelWeight 2f and valueWeight 1f give the label two thirds and the value one third.
 */
@Composable
fun CocoTableLine(
    modifier: Modifier,
    testTagPrefix: String? = null,
    label: String? = null,
    value: String,
    subValue: String? = null,
    type: Type,
    divider: Boolean,
    enabled: Boolean = true,
    labelWeight: Float = 1f,
    valueWeight: Float = 1f,
) {
    // The horizontal outerSpacingM padding sits on the outer Column, so it insets the row and the
    // divider alike.
    Column(
        modifier = modifier
            .testTagWithPrefix(testTagPrefix, "TableLine")
            .fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM)
            .semantics(mergeDescendants = true) {
                // With mergeDescendants set, the label, value and sub-value are read as a single
                // element, and the traversal group keeps them together in reading order.
                isTraversalGroup = true

                // This only changes the semantics; the greyed-out look comes from passing enabled
                // to each CocoText.
                if (!enabled) {
                    disabled()
                }
            },
    ) {
        // Top alignment keeps the label level with the first value line when the value column has
        // two lines or wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
            verticalAlignment = Alignment.Top,
        ) {
            val labelStyle = type.labelStyle()
            // CocoText is composed even without a label, so the "label" test tag exists and the
            // weighted space is kept in every case.
            CocoText(
                text = label ?: "",
                modifier = Modifier
                    .weight(labelWeight)
                    .testTag("label"),
                enabled = enabled,
                style = labelStyle,
            )

            Column(
                modifier = Modifier.weight(valueWeight),
            ) {
                // The main value of a double line is always shown in bolder body text
                val valueStyle = if (type == Type.DOUBLE) {
                    AppTheme.typography.body1Bolder
                } else {
                    // For DOUBLE, valueStyle() is still used, but only for the sub-value below.
                    type.valueStyle()
                }
                // fillMaxWidth together with TextAlign.End keeps wrapped value text flush right
                // within the value column.
                CocoText(
                    text = value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.End)
                        .testTag("value"),
                    textAlign = TextAlign.End,
                    enabled = enabled,
                    style = valueStyle,
                )

                // Only the Double wrappers pass a non-null sub-value, but a direct call with
                // another type would show it in the same style as the main value.
                if (subValue != null) {
                    CocoText(
                        text = subValue,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.End)
                            .testTag("subValue"),
                        textAlign = TextAlign.End,
                        enabled = enabled,
                        style = type.valueStyle(),
                    )
                }
            }
        }

        // The 7dp spacer puts a fixed gap between the text and the divider, and the divider adds
        // to the row's height only when it is requested.
        if (divider) {
            Spacer(modifier = Modifier.height(7.dp))
            CocoDivider()
        }
    }
}

/**
 * The preview shows four variants, each in four combinations: with and without a divider, each
 * both enabled and disabled.
 */
@PreviewsDarkLight
@Composable
fun PreviewTableLine() {
    // Scrolling lets all sixteen rows and their spacers be seen even when they are taller than the
    // preview area.
    val scrollState = rememberScrollState()

    // The rows read AppTheme.sizes and AppTheme.typography, so they are composed inside AppTheme
    // to pick up its values.
    AppTheme {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
        ) {
            // Each row is followed by a dimension12 spacer, so the divider variants can be
            // compared against the same gap.
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineMedium(
                label = "Medium",
                value = "No Divider",
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineMedium(
                label = "Medium",
                value = "Divider",
                divider = true
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineMedium(
                label = "Medium",
                value = "No Divider",
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineMedium(
                label = "Medium",
                value = "Divider",
                divider = true,
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineLarge(
                label = "Large",
                value = "No Divider",
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineLarge(
                label = "Large",
                value = "Divider",
                divider = true
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineLarge(
                label = "Large",
                value = "No Divider",
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineLarge(
                label = "Large",
                value = "Divider",
                divider = true,
                enabled = false,
            )


            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineBook(
                label = "Book",
                value = "No Divider",
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineBook(
                label = "Book",
                value = "Divider",
                divider = true,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineBook(
                label = "Book",
                value = "No Divider",
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineBook(
                label = "Book",
                value = "Divider",
                divider = true,
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            // The Double samples set both value and subValue, so the bolder main line can be seen
            // above the styled sub-value.
            CocoTableLineDouble(
                label = "Double",
                value = "Value",
                subValue = "Sub Value",
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineDouble(
                label = "Double",
                value = "Value",
                subValue = "Sub Value",
                divider = true,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineDouble(
                label = "Double",
                value = "Value",
                subValue = "Sub Value",
                enabled = false,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))

            CocoTableLineDouble(
                label = "Double",
                value = "Value",
                subValue = "Sub Value",
                divider = true,
                enabled = false,
            )

            // The final spacer leaves the same gap after the last row as between the others.
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension12))
        }
    }
}
