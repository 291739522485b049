/*
 * Draws a tappable card with a headline, an optional subline and a trailing checkbox. The two
 * public overloads differ only in whether a subline is given, and both hand off to a private core.
 * The core picks the background and border from the enabled and checked flags, then makes the
 * whole surface toggleable. State is hoisted: the card only shows `checked` and reports the
 * requested new value through onCheckedListener, so the caller must store that value and
 * recompose, as the preview does.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.selectioncards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCheckbox
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
public fun CocoCheckboxCard(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headlineText: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedListener: (Boolean) -> Unit
) {
    // A null subline makes the core leave out the second text line.
    CocoCheckboxCardCore(
        modifier = modifier,
        testTag = testTag,
        headlineText = headlineText,
        sublineText = null,
        checked = checked,
        enabled = enabled,
        onCheckedListener = onCheckedListener
    )
}

@Composable
public fun CocoCheckboxCard(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headlineText: String,
    sublineText: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedListener: (Boolean) -> Unit
) {
    CocoCheckboxCardCore(
        modifier = modifier,
        testTag = testTag,
        headlineText = headlineText,
        sublineText = sublineText,
        checked = checked,
        enabled = enabled,
        onCheckedListener = onCheckedListener
    )
}

@Composable
private fun CocoCheckboxCardCore(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    headlineText: String,
    sublineText: String?,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedListener: (Boolean) -> Unit
) {
    // The branches are tested in order. Enabled and checked gives a 4XS border in the active
    // color. Enabled but unchecked gives a border of outerSpacingNone width in the surface color,
    // so it blends into the background. Disabled gives the page background and a disabled border,
    // whatever `checked` is. Putting the plain `enabled` branch first would also catch checked
    // cards and hide their active border.
    val (backgroundColor, stroke) = when {
        enabled && checked -> {
            Pair(
                AppTheme.color.backgroundSurfaces,
                BorderStroke(AppTheme.sizes.sizing4XS, AppTheme.color.borderActive)
            )
        }

        enabled -> {
            Pair(
                AppTheme.color.backgroundSurfaces,
                BorderStroke(AppTheme.sizes.outerSpacingNone, AppTheme.color.backgroundSurfaces)
            )
        }

        else -> {
            Pair(
                AppTheme.color.backgroundPage,
                BorderStroke(AppTheme.sizes.sizing4XS, AppTheme.color.borderDisabled)
            )
        }
    }

    // Padding comes before toggleable in the chain, so the horizontal outerSpacingM margin lies
    // outside the tap target.
    Surface(
        modifier = modifier
            .testTagWithPrefix(testTag, "CheckboxCard")
            .padding(horizontal = AppTheme.sizes.outerSpacingM)
            .toggleable(
                value = checked,
                enabled = enabled,
                onValueChange = onCheckedListener
            )
            .semantics(mergeDescendants = true) {
                if (!enabled) {
                    disabled()
                }
            },
        border = stroke,
        shape = RoundedCornerShape(AppTheme.sizes.radius2XS),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = AppTheme.sizes.outerSpacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all the width left over, which keeps the checkbox
            // pinned to the end edge even with short text.
            Column(modifier = Modifier.weight(1f)) {
                CocoText(
                    text = headlineText,
                    modifier = Modifier.testTag("headline"),
                    enabled = enabled,
                    style = AppTheme.typography.body1Bolder
                )
                // The subline appears only when the subline overload was used.
                sublineText?.let {
                    CocoText(
                        text = it,
                        modifier = Modifier.testTag("subline"),
                        color = AppTheme.color.textSupplementary,
                        enabled = enabled
                    )
                }
            }
            // No change handler is passed to the checkbox, so toggling goes only through the
            // card's toggleable and a tap is not handled twice.
            CocoCheckbox(
                checked = checked,
                onCheckedChange = null,
                enabled = enabled,
                modifier = Modifier.padding(start = AppTheme.sizes.innerSpacingS)
            )
        }
    }
}

@Preview
@Composable
public fun CocoCheckboxCardPreview() {
    // The preview keeps its own state so the card flips when tapped in interactive preview.
    var checked by remember { mutableStateOf(false) }
    AppTheme {
        CocoCheckboxCard(
            headlineText = "Headline",
            sublineText = "subline",
            checked = checked,
            enabled = true,
            onCheckedListener = { newValue ->
                checked = newValue
            }
        )
    }
}
