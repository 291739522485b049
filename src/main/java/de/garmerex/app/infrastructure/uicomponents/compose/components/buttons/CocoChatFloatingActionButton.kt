package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Chat button of the scaffold. A dot marks an unread message; the remaining time, when given, is shown as
 * m:ss in the warning colour once it reaches [warnAt] seconds or less.
 */
@Composable
fun CocoChatFloatingActionButton(
    timeInSeconds: Int?,
    unreadMessage: Boolean,
    warnAt: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(AppTheme.color.backgroundBrand, CircleShape)
                .clickable(onClick = onClick)
                .testTag("chatFab"),
            contentAlignment = Alignment.Center
        ) {
            CocoIcon(icon = painterResource(R.drawable.ic_coco_chat_26px_filled))
            if (unreadMessage) {
                Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(AppTheme.dimension.dimension02)
                        .size(AppTheme.dimension.dimension02)
                        .background(AppTheme.color.backgroundNegative, CircleShape)
                        .testTag("unreadMessage")
                )
            }
        }
        if (timeInSeconds != null) {
            CocoText(
                text = "%d:%02d".format(timeInSeconds / 60, timeInSeconds % 60),
                modifier = Modifier.testTag("chatTime"),
                color = if (timeInSeconds <= warnAt) AppTheme.color.textWarning else AppTheme.color.textDefault,
                style = AppTheme.typography.body1Default
            )
        }
    }
}
