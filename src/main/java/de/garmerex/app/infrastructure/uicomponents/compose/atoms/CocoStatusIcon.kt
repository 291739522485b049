package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * CocoStatusIcon is a composable function that displays a status icon or notification indicator.
 * It supports various predefined types and a notification style.
 *
 * Parameters:
 * @param modifier A [Modifier] for customizing the appearance and behavior of the component.
 * @param semanticPrefix An optional prefix for the test tag of the component.
 * @param type The type of status icon to be displayed. If set to NOTIFICATION, it displays a notification indicator.
 * @param contentDescription An optional content description, used when no notification text is given.
 * @param notificationText An optional text to be displayed as a notification indicator. If provided, type should be set to NOTIFICATION.
 */
@Composable
fun CocoStatusIcon(
    modifier: Modifier = Modifier,
    semanticPrefix: String? = null,
    type: StatusIconType,
    contentDescription: String? = null,
    notificationText: String? = null
) {
    // No else branch, so a new StatusIconType will not compile until it is given a colour.
    val backgroundColor = when (type) {
        StatusIconType.NEGATIVE, StatusIconType.ERROR -> AppTheme.color.backgroundNegative
        StatusIconType.WARNING -> AppTheme.color.backgroundWarning
        StatusIconType.POSITIVE -> AppTheme.color.backgroundPositive
        StatusIconType.NOT_INTERESTED, StatusIconType.PROGRESS -> AppTheme.color.backgroundSurfaces
        StatusIconType.INFO, StatusIconType.NOTIFICATION -> AppTheme.color.backgroundButtonPrimary
    }

    // Resolved for every type. NOTIFICATION falls to the else branch but never draws this painter.
    val icon = painterResource(
        when (type) {
            StatusIconType.NEGATIVE -> R.drawable.ic_status_negative
            StatusIconType.ERROR -> R.drawable.ic_status_error
            StatusIconType.WARNING -> R.drawable.ic_status_warning
            StatusIconType.POSITIVE -> R.drawable.ic_status_positive
            StatusIconType.PROGRESS -> R.drawable.ic_status_inprogress
            StatusIconType.INFO -> R.drawable.ic_status_info
            StatusIconType.NOT_INTERESTED -> R.drawable.ic_status_not_interested
            else -> R.drawable.ic_status_negative
        }
    )

    val isNotification = type == StatusIconType.NOTIFICATION

    // Replaces only the font scale with 1 and keeps the density, so the text stays inside the
    // fixed-size circle at large system font settings.
    CompositionLocalProvider(
        LocalDensity provides Density(
            LocalDensity.current.density,
            fontScale = 1f
        )
    ) {
        Box(
            modifier = modifier
                .testTagWithPrefix(semanticPrefix, "StatusIcon")
                .semantics(mergeDescendants = true) {
                    // The notification text itself is read out, so no extra description is set
                    if (notificationText == null) {
                        // With neither text nor description given, an empty description is set.
                        this.contentDescription = contentDescription ?: ""
                    }
                }
                .size(AppTheme.sizes.sizingL)
                .clip(CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // Only NOTIFICATION shows text; for other types notificationText is ignored and the
            // icon is drawn. A NOTIFICATION with null text gives an empty coloured circle.
            if (isNotification) {
                notificationText?.let {
                    CocoText(
                        modifier = Modifier
                            .size(AppTheme.sizes.sizingM)
                            .testTag("label"),
                        textAlign = TextAlign.Center,
                        text = it,
                        maxLines = 1,
                        style = AppTheme.typography.body2Bolder
                    )
                }
            } else {
                // Null because the Box merges descendants and carries the description itself.
                CocoIcon(
                    modifier = Modifier.size(AppTheme.sizes.sizingXS),
                    icon = icon,
                    contentDescription = null
                )
            }
        }
    }

}

@Composable
@PreviewCoco
fun StatusIconPreview() {
    AppTheme {
        CocoStatusIcon(type = StatusIconType.WARNING)
    }
}

@Composable
@PreviewCoco
fun PositiveStatusIconPreview() {
    AppTheme {
        // notificationText has no visible effect here, because only NOTIFICATION shows text; this
        // preview draws the positive icon.
        CocoStatusIcon(
            type = StatusIconType.POSITIVE,
            notificationText = "5"
        )
    }
}
