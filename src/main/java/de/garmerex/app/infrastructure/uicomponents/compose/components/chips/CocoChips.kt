/*
 * Renders lists of chips as horizontally scrolling rows (multi-select filters, single-select
 * choices, one-shot actions) or as a wrapping multi-select group. No selection state is held here:
 * the caller passes the current selection in and gets a new list or chip back through the
 * callback, and only shows the change once it recomposes with that value. Each container tags
 * itself through testTagWithPrefix with its own suffix, and each chip gets its list index as its
 * tag. The preview at the end renders all four variants inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.chips

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoActionChip
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChoiceChip
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoFilterChip
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Multi-select toggle built from immutable lists: a tap on a chip already in selected sends
 * selected minus that chip, otherwise selected plus it appended at the end. For example, with
 * selected [A], tapping B sends [A, B], then tapping A sends [B]. Membership uses CocoChip's
 * equals, and the minus removes only the first matching element.
 */
@Composable
fun CocoFilterChips(
    filters: List<CocoChip>,
    selected: List<CocoChip> = emptyList(),
    testTag: String? = null,
    onFiltersChanged: (List<CocoChip>) -> Unit,
) {
    // horizontalScroll comes before padding, so the padding belongs to the scrolled content and
    // scrolls with the chips instead of staying fixed at the edges.
    Row(
        modifier = Modifier
            .testTagWithPrefix(testTag, "FilterChips")
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = AppTheme.dimension.dimension05,
                vertical = AppTheme.dimension.dimension04,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02),
        verticalAlignment = Alignment.Top,
    ) {
        // Chip tags are list positions, so reordering or inserting filters changes which tag a
        // given chip carries.
        filters.forEachIndexed { index, chip ->
            CocoFilterChip(
                text = chip.name,
                selected = selected.contains(chip),
                tag = "$index",
                onClick = {
                    if (selected.contains(chip))
                        onFiltersChanged(selected - chip)
                    else
                        onFiltersChanged(selected + chip)
                },
            )
        }
    }
}

/**
 * Single-select row where chip is the current choice and null means nothing is selected.
 */
@Composable
fun CocoChoiceChips(
    choices: List<CocoChip>,
    chip: CocoChip? = null,
    testTag: String? = null,
    onChoiceChanged: (CocoChip) -> Unit,
) {
    Row(
        modifier = Modifier
            .testTagWithPrefix(testTag, "ChoiceChips")
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = AppTheme.dimension.dimension05,
                vertical = AppTheme.dimension.dimension04,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02),
        verticalAlignment = Alignment.Top,
    ) {
        // A tap on the already selected chip does nothing, so the callback only ever reports a
        // different choice and a selection cannot be cleared from here.
        choices.forEachIndexed { index, c ->
            CocoChoiceChip(
                text = c.name,
                selected = c == chip,
                testTagPrefix = "$index",
                onClick = { if (c != chip) onChoiceChanged(c) },
            )
        }
    }
}

/**
 * Action chips keep no selected state; every tap forwards the tapped chip, including its iconId,
 * to onAction.
 */
@Composable
fun CocoActionChips(
    actions: List<CocoIconChip>,
    testTag: String? = null,
    onAction: (CocoIconChip) -> Unit,
) {
    Row(
        modifier = Modifier
            .testTagWithPrefix(testTag, "ActionChips")
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = AppTheme.dimension.dimension05,
                vertical = AppTheme.dimension.dimension04,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension02),
        verticalAlignment = Alignment.Top,
    ) {
        actions.forEachIndexed { index, chip ->
            CocoActionChip(
                text = chip.name,
                iconId = chip.iconId,
                tag = "$index",
                onClick = { onAction(chip) },
            )
        }
    }
}

/**
 * Same toggle rule as CocoFilterChips, but the chips wrap onto further lines instead of scrolling,
 * and spacing comes from AppTheme.sizes rather than AppTheme.dimension.
 */
@Composable
fun CocoChoiceChipsGroup(
    choices: List<CocoChip>,
    selected: List<CocoChip> = listOf(),
    testTag: String? = null,
    onChoiceChanged: (List<CocoChip>) -> Unit,
) {
    // fillMaxWidth gives the FlowRow a bounded width to wrap against; the two spacedBy values set
    // the gaps between lines and between chips on a line.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTag, "ChoiceChipsGroup")
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacingS
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing2XS),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacing2XS)
    ) {
        choices.forEachIndexed { index, choice ->
            CocoChoiceChip(
                text = choice.name,
                testTagPrefix = "$index",
                selected = selected.contains(choice),
                onClick = {
                    if (selected.contains(choice))
                        onChoiceChanged(selected - choice)
                    else
                        onChoiceChanged(selected + choice)
                }
            )
        }
    }
}

/**
 * None of the calls passes a selection and all callbacks are empty, so every chip renders
 * unselected and taps change nothing, whatever their labels say.
 */
@Preview
@Composable
fun ChipsPreview() {
    val filterChips = listOf(
        CocoChip("Default"),
        CocoChip("Selected"),
        CocoChip("Default"),
        CocoChip("Selected"),
        CocoChip("Default"),
    )

    val choiceChips = listOf(
        CocoChip("Nathanial"),
        CocoChip("Sydney"),
        CocoChip("Lee"),
        CocoChip("Matias"),
        CocoChip("Miranda"),
        CocoChip("Kaitlynn"),
    )

    val actionChips = listOf(
        CocoIconChip("Action 1", R.drawable.ic_edit_pen_24x24),
        CocoIconChip("Action 2", R.drawable.ic_edit_pen_24x24),
        CocoIconChip("Action 3", R.drawable.ic_edit_pen_24x24),
        CocoIconChip("Action 4", R.drawable.ic_edit_pen_24x24),
    )

    // The long labels exercise line wrapping in CocoChoiceChipsGroup.
    val choiceChips2 = listOf(
        CocoChip("Option 1"),
        CocoChip("Option 2"),
        CocoChip("Option 3"),
        CocoChip("Option 4"),
        CocoChip("VeryLongOption 5"),
        CocoChip("Option 6"),
        CocoChip("VeryLooooooooooooooooooogOption 7"),
        CocoChip("VeryVeryVeryLooooooooooooooooooooooooooooongOption 8"),
        CocoChip("Option 9"),

    )

    AppTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            CocoFilterChips(
                filters = filterChips,
                onFiltersChanged = {},
            )

            CocoChoiceChips(
                choices = choiceChips,
                onChoiceChanged = {},
            )

            CocoActionChips(
                actions = actionChips,
                onAction = {},
            )
            CocoChoiceChipsGroup(choices = choiceChips2, onChoiceChanged = {})
        }
    }
}
