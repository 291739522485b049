/*
 * Draws one row of text above a horizontal bar filled to a given fraction, and makes the whole
 * block a single accessibility node with a spoken description built from its values. Three shorter
 * overloads fill in defaults and forward to the full overload. The full overload chooses a row
 * layout from which of badgeValue, label and subValue are null, then always draws the bar
 * underneath. Each child is hidden from accessibility while the outer Column merges descendants,
 * so screen readers hear only the combined description.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.horizontalbars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoHorizontalBarChart
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoTableLineDouble
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoTableLineMedium
import de.garmerex.app.infrastructure.uicomponents.compose.components.listitem.CocoListBadge
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Forwards with subValue and badgeValue null, so the full overload always takes the
 * CocoTableLineMedium branch with a label, honouring the two column weights.
 */
@Composable
fun CocoSingleHorizontalBar(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    label: String,
    value: String,
    fraction: Float,
    color: Color = AppTheme.color.chartDefault,
    labelWeight: Float = 1f,
    valueWeight: Float = 1f,
) {
    CocoSingleHorizontalBar(
        modifier = modifier,
        testTag = testTag,
        label = label,
        value = value,
        subValue = null,
        fraction = fraction,
        badgeValue = null,
        badgeTag = BadgeTag.POSITIVE,
        isActive = true,
        color = color,
        labelWeight = labelWeight,
        valueWeight = valueWeight,
    )
}

/**
 * Because subValue is non-null, this always ends in the CocoTableLineDouble branch with a label;
 * the weights stay at their 1f defaults, which that layout does not take.
 */
@Composable
fun CocoSingleHorizontalBar(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    label: String,
    value: String,
    subValue: String,
    fraction: Float,
    color: Color = AppTheme.color.chartDefault,
) {
    CocoSingleHorizontalBar(
        modifier = modifier,
        testTag = testTag,
        label = label,
        value = value,
        subValue = subValue,
        fraction = fraction,
        badgeValue = null,
        badgeTag = BadgeTag.POSITIVE,
        isActive = true,
        color = color,
    )
}

/**
 * headline becomes label and badgeValue is non-null, so the badge branch with CocoListBadge is
 * always chosen; subValue is forced to null.
 */
@Composable
fun CocoSingleHorizontalBar(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headline: String,
    value: String,
    badgeValue: String,
    fraction: Float,
    isActive: Boolean,
    badgeTag: BadgeTag = BadgeTag.POSITIVE,
    color: Color = AppTheme.color.chartDefault,
) {
    CocoSingleHorizontalBar(
        modifier = modifier,
        testTag = testTag,
        label = headline,
        value = value,
        subValue = null,
        fraction = fraction,
        badgeValue = badgeValue,
        badgeTag = badgeTag,
        isActive = isActive,
        color = color,
    )
}

/**
 * Full overload. It picks the row layout with the badge check first, then subValue, then label,
 * and hides the drawn children from accessibility in favour of one merged description.
 */
@Composable
fun CocoSingleHorizontalBar(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    label: String?,
    value: String,
    subValue: String?,
    fraction: Float,
    badgeValue: String?,
    color: Color = AppTheme.color.chartDefault,
    badgeTag: BadgeTag = BadgeTag.POSITIVE,
    isActive: Boolean = true,
    labelWeight: Float = 1f,
    valueWeight: Float = 1f,
) {
    // The percentage is only read out when none of the shown values already contains one.
    val finalDescription =
        listOfNotNull(
            label,
            value,
            badgeValue.takeIf { subValue == null },
            stringResource(badgeTag.contentDescription).takeIf { badgeValue != null },
            subValue.takeIf { badgeValue == null },
            ("${(100 * fraction).toInt()}%").takeIf {
                (
                    listOfNotNull(value, subValue, badgeValue).any {
                        '%' in it
                    }
                ) == false
            },
        )
            .joinToString()

    // The test-tag suffix uses the same condition as the badge branch below, so tests can tell
    // which layout was drawn.
    Column(
        modifier =
            modifier
                .testTagWithPrefix(
                    testTag,
                    if (badgeValue != null && label != null) {
                        "SingleHorizontalBarWithBadgeChart"
                    } else {
                        "SingleHorizontalBarChart"
                    },
                ).padding(vertical = AppTheme.dimension.dimension05)
                .semantics(mergeDescendants = true) {
                    // Set on the merged parent so this single string is what assistive services
                    // announce for the block.
                    contentDescription = finalDescription
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The badge needs a label as well; a badgeValue without a label is not drawn and the row
        // falls through to the value-only layouts, though the description still includes the
        // badge.
        if (badgeValue != null && label != null) {
            CocoListBadge(
                modifier =
                    Modifier.semantics(mergeDescendants = false) {
                        // Hidden so the row text is not announced again alongside the parent
                        // description.
                        hideFromAccessibility()
                    },
                label = label,
                value = value,
                badgeValue = badgeValue,
                badgeTag = badgeTag,
            )
        } else if (subValue == null) {
            // Without a label only the value is shown, and labelWeight and valueWeight go unused.
            if (label == null) {
                CocoTableLineMedium(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    enabled = isActive,
                    value = value,
                )
            } else {
                CocoTableLineMedium(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    enabled = isActive,
                    label = label,
                    value = value,
                    labelWeight = labelWeight,
                    valueWeight = valueWeight,
                )
            }
        } else {
            // subValue is non-null here, so the two-line layout shows it under the value; with no
            // label only the value pair is drawn.
            if (label == null) {
                CocoTableLineDouble(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    enabled = isActive,
                    value = value,
                    subValue = subValue,
                )
            } else {
                CocoTableLineDouble(
                    modifier =
                        Modifier.semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    enabled = isActive,
                    label = label,
                    value = value,
                    subValue = subValue,
                )
            }
        }

        // Drawn in every branch, inset horizontally and spaced from the row above; enabled follows
        // isActive, so the inactive look matches the row.
        CocoHorizontalBarChart(
            modifier =
                Modifier
                    .padding(horizontal = AppTheme.dimension.dimension05)
                    .padding(top = AppTheme.dimension.dimension02)
                    .semantics(mergeDescendants = false) {
                        hideFromAccessibility()
                    },
            fraction = fraction,
            enabled = isActive,
            color = color,
        )
    }
}

/**
 * The value contains '%', so the description ends with the value and no "50%" is added.
 */
@Composable
fun CocoSingleHorizontalBarPreview() {
    AppTheme {
        CocoSingleHorizontalBar(
            label = "Monitoring",
            value = "35$ %",
            fraction = 0.5f,
        )
    }
}

/**
 * Uses the subValue overload; the description reads "Inflation, 112,27 €, +2,10 €, 80%".
 */
@Composable
fun CocoSingleHorizontalBarPreview2() {
    AppTheme {
        CocoSingleHorizontalBar(
            label = "Inflation",
            value = "112,27 €",
            subValue = "+2,10 €",
            fraction = 0.8f,
        )
    }
}

/**
 * Inactive badge variant; "+5%" contains '%', so the fraction is not spoken.
 */
@Composable
fun CocoSingleHorizontalBarPreview3() {
    AppTheme {
        CocoSingleHorizontalBar(
            headline = "CSPC",
            value = "13,20 €",
            badgeValue = "+5%",
            fraction = 0.35f,
            isActive = false,
        )
    }
}

/**
 * Calls the full overload with a label and badge, so CocoListBadge is used, and the custom weights
 * have no effect in that branch.
 */
@Composable
fun CocoSingleHorizontalBarPreview4() {
    AppTheme {
        CocoSingleHorizontalBar(
            label = "Portfolio",
            value = "13,20 €",
            subValue = null,
            badgeValue = "+5%",
            fraction = 0.35f,
            labelWeight = 1.7f,
            valueWeight = 0.8f,
        )
    }
}
