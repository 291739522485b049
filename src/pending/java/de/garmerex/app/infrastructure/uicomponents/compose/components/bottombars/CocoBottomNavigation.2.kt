package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

/**
 * This is a composable lambda because painterResource and stringResource may only be called during
 * composition. The icon and its description are looked up each time the slot is invoked. The
 * description comes from a string resource, so accessibility services announce a translated back
 * label for the chevron.
 */
internal val backIcon: @Composable () -> Unit =
    {
        CocoIcon(
            iconPainter = painterResource(id = R.drawable.ic_chevron_left_black_24x24),
            contentDescription = stringResource(
                id = R.string.bottom_navigation_bar_back,
            ),
        )
    }

// Two secondary actions with a text button as primary action.
internal val twoActionsWithTextButton: @Composable () -> Unit =
    {
        CocoBottomNavigation(
            secondaryActions = {
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
            },
            primaryAction = {
                textButton(UiText.DynamicString("Button"), onClick = {})
            }
        )
    }

// Three secondary actions with a plus button as primary action.
internal val threeActionsWithPlusButton: @Composable () -> Unit =
    {
        CocoBottomNavigation(
            secondaryActions = {
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
            },
            primaryAction = {
                plusButton(onClick = {})
            }
        )
    }
