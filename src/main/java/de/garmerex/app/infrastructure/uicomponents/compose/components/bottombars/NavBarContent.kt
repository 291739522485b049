/*
 * Builds the contents of a bottom navigation bar: a row of up to three toolbar icons, each able to
 * anchor a popover above it, optionally followed by one primary action button. Icons are described
 * by CocoNavBarIcon values. Every public text, plus and icons-only entry point forwards to the
 * private CocoIconsWithButton. There, the text and showMore arguments pick which trailing button
 * appears, and enabled decides whether that button is pushed to the far end of the row.
 * CocoMoreButton stands alone and draws only an image button.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImageButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoToolbarIcon
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CoCoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.components.popovers.CocoPopover
import de.garmerex.app.infrastructure.uicomponents.compose.helper.DecoratedComponent
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object NavBarContent {
    /**
     * Holds one icon's drawable id, click handler, enabled flag and content description. It maps
     * the popover lambda and its visibility flag onto the decoration members inherited from
     * DecoratedComponent, which CocoIconsWithButton reads when wrapping the icon in a CocoPopover.
     */
    class CocoNavBarIcon(
        val icon: Int,
        val onClick: (() -> Unit)? = null,
        val enabled: Boolean = true,
        val iconDescription: String? = null,
        popover: @Composable () -> Unit = {},
        popoverVisible: Boolean = false
    ) : DecoratedComponent() {
        // The popover defaults to an empty composable and stays hidden, so an icon built without
        // one shows nothing above it.
        override val decoration: @Composable () -> Unit = popover
        override val decorationVisible: Boolean = popoverVisible
    }

    /**
     * Draws the icons followed by a primary small button labelled with text; showMore is passed as
     * false, but a non-null text takes precedence anyway.
     */
    @Composable
    fun CocoTextButton(
        text: String,
        buttonState: ButtonState,
        onClick: (() -> Unit)? = null,
        enabled: Boolean = false,
        vararg icon: CocoNavBarIcon
    ) = CocoIconsWithButton(text, false, buttonState, onClick, enabled, *icon)

    /**
     * This overload has no enabled parameter, so icons can follow onClick positionally; it always
     * forwards enabled = false, leaving the button directly after the icons.
     */
    @Composable
    fun CocoTextButton(
        text: String,
        buttonState: ButtonState,
        onClick: (() -> Unit)? = null,
        vararg icon: CocoNavBarIcon
    ) = CocoTextButton(text, buttonState, onClick, false, *icon)

    /**
     * Like the text overload, this forwards enabled = false, so the plus button sits right after
     * the icons.
     */
    @Composable
    fun CocoPlusButton(
        buttonState: ButtonState,
        onClick: (() -> Unit)? = null,
        vararg icon: CocoNavBarIcon
    ) = CocoPlusButton(buttonState, onClick, false, *icon)

    /**
     * Passing null text with showMore = true makes CocoIconsWithButton draw the add image button
     * as the trailing action.
     */
    @Composable
    fun CocoPlusButton(
        buttonState: ButtonState,
        onClick: (() -> Unit)? = null,
        enabled: Boolean = false,
        vararg icon: CocoNavBarIcon
    ) = CocoIconsWithButton(null, true, buttonState, onClick, enabled, *icon)

    /**
     * Unlike the other entry points, this draws a single image button with no icon row. A null
     * onClick becomes a no-op click.
     */
    @Composable
    fun CocoMoreButton(buttonState: ButtonState, onClick: (() -> Unit)? = null) {
        CocoImageButton(
            iconPainter = painterResource(id = R.drawable.ic_more_black_24x24),
            state = buttonState,
            isPrimary = true,
            onClick = { onClick?.invoke() }
        )
    }

    /**
     * A null text and showMore = false mean no trailing button is drawn, so the Disabled state and
     * empty click handler are never used.
     */
    @Composable
    fun CocoIconsOnly(enabled: Boolean = false, vararg icon: CocoNavBarIcon) =
        CocoIconsWithButton(null, false, ButtonState.Disabled, {}, enabled, *icon)

    @Composable
    fun CocoIconsOnly(vararg icon: CocoNavBarIcon) = CocoIconsOnly(false, *icon)

    /**
     * Icons beyond the third are dropped silently. Each shown icon gets its position ("0", "1" or
     * "2") as its test tag.
     */
    @Composable
    private fun CocoIconsWithButton(
        text: String? = null,
        showMore: Boolean = false,
        buttonState: ButtonState,
        onClick: (() -> Unit)? = null,
        enabled: Boolean,
        vararg icons: CocoNavBarIcon
    ) {
        // The start padding and the gap between items both use dimension04, so the first icon is
        // inset by the same amount as the spacing.
        Row(
            modifier = Modifier.padding(start = AppTheme.dimension.dimension04),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // At most three icons are shown in the bar
            icons.take(3).forEachIndexed { index, icon ->
                CocoPopover(
                    content = { tooltipModifier ->
                        CocoToolbarIcon(
                            modifier = tooltipModifier,
                            testTag = index.toString(),
                            icon = painterResource(icon.icon),
                            contentDescription = icon.iconDescription,
                            onClick = icon.onClick,
                            enabled = icon.enabled
                        )
                    },
                    popover = icon.decoration,
                    anchorEdge = CoCoPopover.AnchorEdge.TOP,
                    popoverVisible = icon.decorationVisible
                )
            }
            // A weighted spacer takes all remaining row width, which pushes the trailing button to
            // the end edge; without it the button follows the icons directly.
            if (enabled) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // Text is checked first, so a non-null text always gives the small text button even
            // when showMore is true. If text is null and showMore is false, nothing follows the
            // icons.
            if (text != null)
                CocoSmallButton(
                    text = text,
                    state = buttonState,
                    isPrimary = true,
                    onClick = { onClick?.invoke() })
            else if (showMore)
                // This button uses the add drawable, and its content description comes from the
                // bottom_navigation_bar_more string resource.
                CocoImageButton(
                    iconPainter = painterResource(id = R.drawable.ic_add_black_24x24),
                    iconDescription = stringResource(R.string.bottom_navigation_bar_more),
                    state = buttonState,
                    isPrimary = true,
                    onClick = { onClick?.invoke() }
                )
        }
    }

}
