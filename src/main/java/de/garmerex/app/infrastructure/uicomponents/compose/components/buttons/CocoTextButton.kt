/*
 * Renders a text link, optionally with a leading icon, as a Compose component. Both public entry
 * points forward to the overload that takes an optional `Painter`, which does all of the drawing.
 * That overload puts a full-width outer row around a wrap-content inner row. The outer row only
 * positions the link; the inner row is the click target. A single `enabled` flag controls both
 * clickability and the icon and text colours, and two previews show the alignment and enabled
 * combinations.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Textlink.
 *
 * @param text Link text.
 * @param enabled Enable/disable state of the link.
 * @param horizontal Link alignment inside text container.
 * @param modifier Modifier to be applied to the link container.
 * @param onClick Action triggered when the link is clicked.
 */
@Composable
fun CocoTextButton(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    text: String,
    enabled: Boolean = true,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Eight positional arguments fit only the overload with a `painter` parameter, so this
    // forwards to it and does not call itself. The `null` painter means no icon or spacer is
    // drawn, and `contentDescription` then reaches nothing.
    CocoTextButton(modifier, testTag, text, enabled, horizontal, null, contentDescription, onClick)
}

/**
 * Textlink with text and icon on left.
 *
 * @param text Link text.
 * @param enabled Enable/disable state of the link.
 * @param horizontal Link alignment inside text container.
 * @param modifier Modifier to be applied to the link container.
 * @param iconPainter The link icon.
 * @param contentDescription Accessible [CocoIcon] description.
 * @param onClick Action triggered when the link is clicked.
 */
@Composable
fun CocoTextButtonLeftIcon(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    text: String,
    enabled: Boolean = true,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    iconPainter: Painter,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // Same forwarding as the text-only variant. Here the painter is non-null, so the shared
    // overload always draws the icon before the text.
    CocoTextButton(modifier, testTag, text, enabled, horizontal, iconPainter, contentDescription, onClick)
}

/**
 * Textlink.
 *
 * @param text Link text.
 * @param enabled Enable/disable state of the link.
 * @param horizontal Link alignment inside text container.
 * @param modifier Modifier to be applied to the link container.
 * @param painter The link icon.
 * @param contentDescription Accessible [CocoIcon] description.
 * @param onClick Action triggered when the link is clicked.
 */
@Composable
fun CocoTextButton(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    text: String,
    enabled: Boolean = true,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    painter: Painter? = null,
    contentDescription: String? = null,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier and the derived test tag are attached only to the outer row. The inner
    // clickable row and its children never receive caller modifiers.
    val dynamicTextModifier = modifier.testTagWithPrefix(testTag, "TextButton")

    // `fillMaxWidth` gives `horizontalArrangement` room to place the inner row at the start,
    // centre or end. The padding is applied after `fillMaxWidth`, so it insets the content inside
    // that full width.
    Row(
        modifier = dynamicTextModifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.sizes.outerSpacingM),
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.Top

    ) {
        // This row wraps its content, so the tappable area covers only the icon and label, not the
        // whole width. When `enabled` is false, taps are ignored. A `null` `onClick` becomes a
        // no-op lambda, so the row still reports `Role.Button` and accepts taps without doing
        // anything.
        Row(
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = { onClick?.invoke() },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon and the gap after it are emitted only when a painter is given. Without one,
            // the label starts at the row's left edge.
            painter?.let {
                // Each child centres itself vertically with `CenterVertically`. This overrides the
                // row's `Alignment.Top`, so an icon and a label of different heights line up on
                // their middles.
                CocoIcon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(AppTheme.sizes.sizingL),
                    icon = it,
                    contentDescription = contentDescription,
                    tint = if (enabled) AppTheme.color.iconActive else AppTheme.color.iconDisabled
                )
                // The gap is added inside the `let` block, so text-only links have no stray
                // leading space.
                Spacer(modifier = Modifier.width(AppTheme.sizes.innerSpacing2XS))
            }
            // The label always has the fixed tag "label", whatever the outer `testTag` is. Tests
            // can find it as a child of the tagged outer row.
            CocoText(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .testTag("label"),
                color = if (enabled) AppTheme.color.textButtonLink else AppTheme.color.textDisabled,
                style = AppTheme.typography.body1Bolder,
            )
        }
    }
}

/**
 * Shows the text-only link for each arrangement and enabled state, inside the theme that supplies
 * the sizes and colours read above.
 */
@Preview
@Composable
fun TextLinkPreview() {
    AppTheme {
        val shortText = "Textlink L, C or R aligned"
        val longText = "This is a long text which does not fit in a single line"
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButton(text = shortText)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButton(text = shortText, horizontal = Arrangement.Center)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButton(text = shortText, horizontal = Arrangement.End)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // Uses the long text with `End` alignment to show how the right-aligned layout copes
            // when the label cannot fit on one line.
            CocoTextButton(text = longText, horizontal = Arrangement.End)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // The disabled cases show the `textDisabled` colour. They use no `onClick`, so the
            // only visible change is the colour.
            CocoTextButton(text = shortText, enabled = false)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButton(text = shortText, enabled = false, horizontal = Arrangement.Center)
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButton(text = shortText, enabled = false, horizontal = Arrangement.End)
        }
    }
}

/**
 * Shows the left-icon variant with the same info icon throughout, so only alignment, text length
 * and enabled state change between entries.
 */
@Preview
@Composable
fun TextButtonLeftIconPreview() {
    AppTheme {
        val longText = "This is a long text which does not fit in a single line"
        val shortText = "Textlink L, C or R aligned"
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // Uses the default `Start` alignment with long text, showing the wrapped label beside
            // a vertically centred icon.
            CocoTextButtonLeftIcon(
                text = longText,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButtonLeftIcon(
                text = shortText,
                horizontal = Arrangement.Center,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButtonLeftIcon(
                text = shortText,
                horizontal = Arrangement.End,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // Uses centred long text, showing the combined icon and label block placed in the
            // middle of the full-width row.
            CocoTextButtonLeftIcon(
                text = longText,
                horizontal = Arrangement.Center,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButtonLeftIcon(
                text = longText,
                horizontal = Arrangement.End,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // When disabled, the icon switches to `iconDisabled` and the label to `textDisabled`,
            // and the click handler is turned off.
            CocoTextButtonLeftIcon(
                text = longText,
                enabled = false,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            CocoTextButtonLeftIcon(
                text = shortText,
                enabled = false,
                horizontal = Arrangement.Center,
                iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
            // Ends the set with the disabled, end-aligned case, matching the last text-only
            // preview entry.
            CocoTextButtonLeftIcon(
                text = shortText,
                enabled = false,
                horizontal = Arrangement.End, iconPainter = painterResource(R.drawable.ic_symbols_info_circle_24_outline)
            )
        }
    }
}
