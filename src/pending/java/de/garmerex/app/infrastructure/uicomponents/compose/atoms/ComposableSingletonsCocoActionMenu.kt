/*
 * Stores four composable lambdas for the action menu components. Two of them only forward to
 * separately defined composables. One lays out three variants of the text action button in a
 * horizontally scrollable row. The last shows the icon action button. The lambdas are held in
 * object fields, so each one is created once and then reused.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// Shared composable lambdas used by the CocoActionMenu previews
public object `ComposableSingletons$CocoActionMenuKt` {
    /**
     * This wraps the call so that it can be passed wherever a composable lambda is expected.
     */
    internal val `lambda-1`: @Composable () -> Unit = { `ComposableSingletons$CocoActionMenuKt$1`() }

    internal val `lambda-2`: @Composable () -> Unit = { `ComposableSingletons$CocoActionMenuKt$2`() }

    /**
     * horizontalScroll lets the row scroll when the three buttons are wider than the space
     * available. rememberScrollState keeps the scroll position across recompositions.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.horizontalScroll(rememberScrollState())
            ) {
                // The first button leaves the optional parameters at their defaults and acts as
                // the baseline for the two variants after it.
                CocoActionButtonText(
                    onClick = {
                    },
                    text = "FM",
                    contentDescription = "Action menu with letters"
                )
                // Each spacer uses dimension05, so the gaps between the buttons are equal.
                Spacer(modifier = Modifier.width(AppTheme.dimension.dimension05))
                // This button differs from the first only by passing textIsProhibitedForTalkBack =
                // false.
                CocoActionButtonText(
                    onClick = {
                    },
                    text = "FM",
                    contentDescription = "Action menu with letters",
                    textIsProhibitedForTalkBack = false
                )
                Spacer(modifier = Modifier.width(AppTheme.dimension.dimension05))
                // This button differs from the first only by isSelected = true, which shows the
                // selected state.
                CocoActionButtonText(
                    onClick = {
                    },
                    text = "FM",
                    contentDescription = "Action menu with letters",
                    isSelected = true
                )
            }
        }

    /**
     * Only a content description and a click handler are passed here, so all other parameters keep
     * their defaults.
     */
    internal val `lambda-4`: @Composable () -> Unit =
        {
            CocoActionButtonWithGarmerexIcon(
                contentDescription = "Garmerex Action menu",
                onClick = {
                }
            )
        }
}
