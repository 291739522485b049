/*
 * Draws a slider with optional header and caption rows, offered as six public overloads that each
 * forward to one private BaseCocoSlider. The overloads differ only in which pieces they pass
 * (headline, subline, value label, bottom caption pair, edit action), and every absent piece
 * arrives there as null. BaseCocoSlider stacks a header row, the slider bar and a caption row in a
 * Column. It sets traversal indices so screen readers follow their own order instead of the visual
 * one. It keeps no value of its own: it shows the value passed in and reports drags through
 * onValueChange, and the single enabled flag reaches every child.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImage
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoSliderBar
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Bar-only variant: with no headline or value label the header row stays empty, and onEdit is
 * fixed to null, so nothing here is clickable besides the bar.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        bottomLabels = null,
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = null
    )
}

/**
 * Bar with a min/max caption pair underneath and no header; an edit action is not offered.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    bottomLabels: Pair<String, String>,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        bottomLabels = bottomLabels,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = null
    )
}

/**
 * Full variant: headline, subline, value label, captions and an optional edit action. The header
 * appears because headline and valueLabel are both non-null.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    headline: String,
    subline: String,
    valueLabel: String,
    bottomLabels: Pair<String, String>,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        headline = headline,
        subline = subline,
        valueLabel = valueLabel,
        bottomLabels = bottomLabels,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = onEdit
    )
}


/**
 * Like the full variant but without a subline, so the header text column holds the headline only.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    headline: String,
    valueLabel: String,
    bottomLabels: Pair<String, String>,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        headline = headline,
        valueLabel = valueLabel,
        bottomLabels = bottomLabels,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = onEdit
    )
}

/**
 * Header without captions; the caption row is still laid out but empty and is not a traversal
 * group.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    headline: String,
    valueLabel: String,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        headline = headline,
        valueLabel = valueLabel,
        bottomLabels = null,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = onEdit
    )
}

/**
 * Header with subline and no captions; this is the overload the last preview entry resolves to.
 */
@Composable
fun CocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    headline: String,
    subline: String,
    valueLabel: String,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null
) {
    BaseCocoSlider(
        modifier = modifier,
        tagPrefix = tagPrefix,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        headline = headline,
        subline = subline,
        valueLabel = valueLabel,
        bottomLabels = null,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        onEdit = onEdit
    )
}

/**
 * All layout lives here. Because the header is drawn only when headline and valueLabel are both
 * non-null, and the subline only inside that branch, a subline passed without them would never
 * show; every public overload that has a subline also requires both.
 */
@Composable
private fun BaseCocoSlider(
    modifier: Modifier = Modifier,
    tagPrefix: String?,
    value: Float,
    onValueChange: (newValue: Float) -> Unit,
    headline: String? = null,
    subline: String? = null,
    valueLabel: String? = null,
    bottomLabels: Pair<String, String>?,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)?,
    onEdit: (() -> Unit)?
) {
    // Used as the horizontal inset for both the header row and the caption row, so their text
    // lines up with each other above and below the bar.
    val topMargin = AppTheme.sizes.outerSpacing3XS
    // Accessibility order: headline, bottom labels, value label, slider bar
    Column(
        modifier = modifier.testTagWithPrefix(tagPrefix, "Slider")
            .padding(horizontal = AppTheme.sizes.outerSpacingS)
            .fillMaxWidth()
            .semantics(
                mergeDescendants = false
            ) {
                // Only the outer group is flagged disabled for accessibility; each child is also
                // given enabled for its own look, so both places must stay in step.
                if (!enabled) {
                    this.disabled()
                }
                // Making the outer column a traversal group keeps the traversalIndex values set on
                // the children relative to each other inside this slider.
                isTraversalGroup = true
            }
    ) {
        // This row is composed even when there is no header: the spacer and the vertical padding
        // still apply, so a bar-only slider keeps a small gap of twice outerSpacing3XS plus any
        // spacer height above the bar.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = topMargin).padding(vertical = AppTheme.sizes.outerSpacing3XS)) {
            // weight(1f) gives the text column all width left after the spacer and value label,
            // which pushes the value label to the row's end. Merging descendants lets headline and
            // subline be read as one node.
            Column(
                modifier = Modifier.weight(1f).semantics(
                    mergeDescendants = true
                ) {
                    isTraversalGroup = true
                    // Index 0 makes the headline block the first stop.
                    traversalIndex = 0f
                }
            ) {
                // Same condition as the value-label branch below, so headline and value label
                // always appear together or not at all.
                if (headline != null && valueLabel != null) {
                    CocoText(
                        text = headline,
                        style = AppTheme.typography.body1Bolder,
                        modifier = Modifier.testTag("headline"),
                        enabled = enabled
                    )

                    if (subline != null) {
                        CocoText(
                            text = subline,
                            style = AppTheme.typography.body2Default,
                            modifier = Modifier.testTag("subline"),
                            enabled = enabled
                        )
                    }
                }
            }

            Spacer(Modifier.width(AppTheme.sizes.sizingS))

            if (headline != null && valueLabel != null) {
                // The click is attached to the whole label row, and is active only when the slider
                // is enabled and an onEdit callback exists; otherwise the row is inert.
                Row(
                    modifier = Modifier.clickable(enabled= enabled && onEdit != null) { onEdit?.invoke() }.semantics(
                        mergeDescendants = false
                    ) {
                        isTraversalGroup = true
                        // Index 3 places the value label after the captions (1) and before the bar
                        // (4).
                        traversalIndex = 3f
                    }
                ) {
                    CocoText(
                        text = valueLabel,
                        style = AppTheme.typography.body1Bolder,
                        modifier = Modifier.testTag("valueLabel"),
                        enabled = enabled
                    )

                    if (onEdit != null) {
                        CocoImage(
                            modifier = Modifier.testTag("editIcon").clearAndSetSemantics {  },
                            painter = painterResource(R.drawable.ic_object_pencil_24_outline),
                            enabled = enabled
                        )
                    }
                }
            }
        }


        // The bar receives value, range, steps and both callbacks unchanged. Index 4 is the
        // highest used here, so it is visited last in the group.
        CocoSliderBar(
            modifier = Modifier.semantics(
                mergeDescendants = false
            ) {
                traversalIndex = 4f
            },
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = onValueChangeFinished
        )
        // The caption row is always composed so the column's layout stays the same. It becomes a
        // traversal group only when captions exist, and index 1 places it right after the
        // headline.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = topMargin).semantics(
            mergeDescendants = false
        ) {
            isTraversalGroup = (bottomLabels != null)
            traversalIndex = 1f
        }) {
            if (bottomLabels != null) {
                // The caption text is formatted into the string resources to build the spoken min
                // and max descriptions, e.g. caption "0%" is inserted as the argument of
                // slider_min_val.
                val minDescription =
                    stringResource(id = R.string.slider_min_val, bottomLabels.first)
                val maxDescription =
                    stringResource(id = R.string.slider_max_val, bottomLabels.second)

                CocoText(
                    text = bottomLabels.first,
                    style = AppTheme.typography.body2Default,
                    modifier = Modifier.weight(1f).testTag("bottomLeftLabel").semantics(
                        mergeDescendants = false
                    ) {
                        // Inside the caption group the min caption is visited before the max
                        // caption.
                        traversalIndex = 0f
                        // The node's description becomes the formatted min text rather than the
                        // bare caption, so the value is given context when spoken.
                        contentDescription = minDescription
                    },
                    enabled = enabled
                )

                // Both captions take weight 1f, so each gets half the width. End alignment pins
                // this one to the bar's max end.
                CocoText(
                    text = bottomLabels.second,
                    style = AppTheme.typography.body2Default,
                    modifier = Modifier.weight(1f).testTag("bottomRightLabel").semantics(
                        mergeDescendants = false
                    ) {
                        traversalIndex = 1f
                        // Same as the min caption, using the formatted max text.
                        contentDescription = maxDescription
                    },
                    enabled = enabled,
                    textAlign = TextAlign.End
                )
            }


        }
    }
}

/**
 * Shows five variants: captions only, headline, headline with captions, headline with subline and
 * captions, and headline with subline and an edit icon. The bar-only overload is not previewed.
 */
@Preview(showBackground = true)
@Composable
internal fun CocoSliderBarPreview() {
    AppTheme {
        Column {
            CocoText("Component with bottom labels")
            CocoSlider(
                value = 0.5f,
                onValueChange = { },
                bottomLabels = "0%" to "100%"
            )

            // Separates the variants vertically so each slider's header and captions can be told
            // apart.
            CocoSpacer()

            CocoText("Component with headline")
            CocoSlider(
                value = 0.5f,
                onValueChange = { },
                headline = "Headline",
                valueLabel = "Value Label"
            )

            CocoSpacer()

            CocoText("Component with headlin and bottom labels")
            CocoSlider(
                value = 0.5f,
                onValueChange = { },
                headline = "Headline",
                valueLabel = "Value Label",
                bottomLabels = "0%" to "100%"
            )

            CocoSpacer()

            CocoText("Component with headlin, subline and bottom labels")
            CocoSlider(
                value = 0.5f,
                onValueChange = { },
                headline = "Headline",
                subline = "Subline",
                valueLabel = "Value Label",
                bottomLabels = "0%" to "100%"
            )

            CocoSpacer()

            CocoText("Component with headlin, subline and edit icon")
            CocoSlider(
                value = 0.5f,
                onValueChange = { },
                headline = "Headline",
                subline = "Subline",
                valueLabel = "Value Label",
                onEdit = { }
            )
        }
    }

}
