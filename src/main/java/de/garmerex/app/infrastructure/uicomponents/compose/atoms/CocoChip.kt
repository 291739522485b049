/*
 * Jetpack Compose chips drawn as pill-shaped Surfaces styled from AppTheme. The filter chip hands
 * off to CocoChip and adds a check icon only while selected. CocoChip gets its touch handling from
 * buildChipModifier and switches fill, border and text colour on the same selected flag. The
 * action chip with an enabled flag turns that flag into a theme colour set and a click handler,
 * then calls the overload that takes explicit colours. The chips keep no state of their own, so
 * callers own selected and must recompose with a new value after onClick.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Filter chips are toggleable elements that use tags or descriptive words to filter content.
 */
@Composable
fun CocoFilterChip(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The chip keeps CocoChip's default isSelectable = true, so selection semantics are reported.
    // Toggling only happens when the caller flips selected inside onClick.
    CocoChip(
        modifier = modifier.testTagWithPrefix(tag, "filterChip"),
        text = text,
        selected = selected,
        icon = if (selected) ({
            // The check mark is built only for selected chips. Its contentDescription is null
            // because the label already carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_check_small),
                contentDescription = null,
                modifier = Modifier
                    .width(AppTheme.sizes.innerSpacingS)
                    .height(AppTheme.sizes.innerSpacingS),
            )
        }) else null,
        onClick = onClick,
    )
}

/**
 * Ghost chip with an icon on the start, to trigger an action.
 */
@Composable
fun CocoActionChip(
    text: String,
    @DrawableRes iconId: Int,
    enabled: Boolean = true,
    tag: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // When disabled, onClick is forced to null so the inner overload adds no clickable modifier.
    // Taps are then ignored even if the caller passed a handler, and the border, icon and text
    // switch to the disabled colours.
    if (enabled) {
        // The named colour arguments resolve this call to the overload with explicit colours, not
        // back to this function.
        CocoActionChip(
            tag = tag,
            text = text,
            iconId = iconId,
            onClick = onClick,
            borderColor = AppTheme.color.borderButtonSecondary,
            iconColor = AppTheme.color.iconDefault,
            textColor = AppTheme.color.textButtonSecondary,
        )
    } else {
        CocoActionChip(
            tag = tag,
            text = text,
            iconId = iconId,
            onClick = null,
            borderColor = AppTheme.color.borderDisabled,
            iconColor = AppTheme.color.iconDisabled,
            textColor = AppTheme.color.textDisabled,
        )
    }
}

/**
 * A chip that can be selected or clicked (button).
 *
 * @param isSelectable if true, the chip can have a selected state, otherwise it could be only clicked
 * @param icon - optional icon
 */
@Composable
fun CocoChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    icon: @Composable (() -> Unit)? = null,
    isSelectable: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, and selectable or clickable is chained after it onto the
    // Surface. The whole pill is therefore the touch target.
    val chipModifier = buildChipModifier(
        modifier = modifier,
        selected = selected,
        onClick = onClick,
        isSelectable = isSelectable,
    )
    // The selected look and the unselected look never overlap. Selected gives an active fill with
    // no border; unselected gives a transparent fill with a secondary border of outerSpacing6XS
    // width.
    Surface(
        modifier = chipModifier,
        shape = RoundedCornerShape(
            size = AppTheme.sizes.radiusFull,
        ),
        color = if (selected) {
            AppTheme.color.backgroundControlsActive
        } else {
            Color.Transparent
        },
        border = if (!selected) {
            BorderStroke(
                color = AppTheme.color.borderButtonSecondary,
                width = AppTheme.sizes.outerSpacing6XS,
            )
        } else {
            null
        },
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.sizes.innerSpacingM,
                vertical = AppTheme.sizes.innerSpacing3XS,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The Spacer is added only together with an icon, so a chip without an icon keeps its
            // label flush with the start padding.
            if (icon != null) {
                icon()
                Spacer(modifier = Modifier.width(AppTheme.sizes.innerSpacing3XS))
            }
            // The text colour follows the same flag as the fill, so the active text colour is
            // paired with the active background.
            val textColor = if (selected) {
                AppTheme.color.textControlActive
            } else {
                AppTheme.color.textButtonSecondary
            }
            // Long labels are cut with an ellipsis instead of wrapping. The "label" test tag is
            // the same one the action chip uses.
            CocoText(
                text = text,
                modifier = Modifier.testTag("label"),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.button,
            )
        }
    }
}

/**
 * Ghost chip with an icon on the start, to trigger an action.
 */
@Composable
fun CocoActionChip(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: String,
    @DrawableRes iconId: Int,
    onClick: (() -> Unit)?,
    borderColor: Color,
    iconColor: Color,
    textColor: Color,
) {
    // The border is always drawn in the given colour and the fill stays transparent. Only the
    // colours differ between the enabled and disabled states.
    Surface(
        modifier = modifier.testTagWithPrefix(tag, "actionChip"),
        shape = RoundedCornerShape(
            size = AppTheme.sizes.radiusFull,
        ),
        color = Color.Transparent,
        border = BorderStroke(
            color = borderColor,
            width = AppTheme.sizes.outerSpacing6XS,
        ),
    ) {
        // Click handling sits on the Row, ahead of height and padding, so the touch area covers
        // the padding and the full sizing3XL height. A null onClick adds the empty Modifier and
        // leaves the chain as it was.
        Row(
            modifier = Modifier
                .then(
                    onClick?.let { onClickAction -> Modifier.clickable { onClickAction() } }
                        ?: Modifier,
                )
                .height(AppTheme.sizes.sizing3XL)
                .padding(
                    horizontal = AppTheme.sizes.innerSpacingM,
                    vertical = AppTheme.sizes.innerSpacing3XS,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tint is what greys out the icon in the disabled colour set.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.sizes.innerSpacingS),
                tint = iconColor,
            )
            Spacer(modifier = Modifier.width(AppTheme.sizes.innerSpacing3XS))
            // The colour is passed through a copy of the button style rather than as a separate
            // argument.
            CocoText(
                text = text,
                modifier = Modifier.testTag("label"),
                style = AppTheme.typography.button.copy(color = textColor),
            )
        }
    }
}

/**
 * Builds a different modifier based on whether it is a clickable chip or selectable chip.
 */
@Stable
fun buildChipModifier(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    isSelectable: Boolean,
): Modifier {
    // Selectable exposes the selected state to accessibility services. The clickable branch
    // reports a Button role and ignores selected in its semantics. For example, selected = true
    // with isSelectable = false still draws the filled look but is announced only as a button.
    return if (isSelectable) {
        modifier.selectable(
            selected = selected,
            onClick = onClick,
        )
    } else {
        modifier.clickable(
            role = Role.Button,
            onClick = onClick,
        )
    }
}
