/*
 * Builds an expandable list-item card in Compose: a tappable header row, an optional description
 * and a divider below. ListItemCard keeps no expansion state of its own; the caller passes
 * expanded and gets the requested new state plus the id through onToggle, so the card only changes
 * once the caller feeds that value back in. The single expanded flag drives the arrow rotation,
 * the description's visibility and the divider's top padding together. The text helpers emit
 * nothing for blank strings, so empty fields drop out of the layout.
 */
package app.ui

import obbezo.conditionalModifier
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource

/**
 * Collapsed target angle for the arrow; 360 looks the same as 0, so a collapsed arrow appears
 * unrotated while the animation still has a numeric start point.
 */
const val FULL_TURN_DEGREES = 360f
const val HALF_TURN_DEGREES = 180f

/**
 * Length threshold used by TitleText together with a font scale of at least 1.8.
 */
const val WRAP_CHUNK_LENGTH = 7

/**
 * Shared empty value used by the preview for every text field and the id.
 */
const val EMPTY_LABEL = ""

/**
 * Arrow shown at the end of the header row; it has a null content description, so it is treated as
 * decorative and the header's merged semantics carry the meaning.
 */
@Composable
private fun RotatingIcon(rotation: Float)
{
    val painter = painterResource(id = R.drawable.icon)
    
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(DimenTokens.dimen09)
            .rotate(rotation),
        colorFilter = ColorFilter.tint(
            color = ThemeLocals.colors.content,
        ),
    )
}

/**
 * Stateless: expanded and highlighted come from the caller, and a null onToggle makes taps do
 * nothing.
 */
@Composable
fun ListItemCard(
    modifier: Modifier = Modifier,
    id: String,
    iconRes: Int? = null,
    title: String = "",
    status: String = "",
    description: String = "",
    showDivider: Boolean = true,
    expanded: Boolean = false,
    highlighted: Boolean = false,
    onToggle: ((Boolean, String) -> Unit)? = null,
)
{
    // Example: expanding animates the angle from 360 down to 180, a half turn that flips the
    // arrow, and collapsing animates it back.
    val rotation by animateFloatAsState(
        targetValue = if (!expanded) {
            FULL_TURN_DEGREES
        } else {
            HALF_TURN_DEGREES
        },
        label = "",
    )
    
    Column {
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    onClick {
                        onToggle?.invoke(!expanded, id)
                        true
                    }
                }
                .clickable { onToggle?.invoke(!expanded, id) }
                .padding(
                    start = DimenTokens.edgePadding,
                    top = if (iconRes != null) DimenTokens.dimen06 else DimenTokens.edgePadding,
                    end = DimenTokens.edgePadding,
                    bottom = DimenTokens.dimen06,
                )
                .animateContentSize()
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title group left and the status and arrow right; the minimum
            // height keeps rows without text from collapsing.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .defaultMinSize(minHeight = DimenTokens.dimen10),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    if (iconRes != null) {
                        CountBadge(
                            iconRes = iconRes,
                            isHighlighted = highlighted,
                        )
                    }
                    WrappedText(
                        text = title,
                        startPadding = if (iconRes != null) {
                            DimenTokens.edgePadding
                        } else {
                            DimenTokens.compactPadding
                        },
                    )
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TitleText(
                        value = status,
                    )
                    RotatingIcon(
                        rotation = rotation,
                    )
                }
            }
        }
        // Shown only while expanded and only if description is not blank.
        OptionalLabel(
            visible = expanded,
            value = description,
        )
        SectionDivider(
            expanded = expanded,
            showDivider = showDivider,
        )
    }
}

/**
 * With a divider, its top gap grows from compactPadding to dimen06 while expanded; without one, a
 * Spacer keeps a fixed dimen06 gap.
 */
@Composable
private fun SectionDivider(
    expanded: Boolean,
    showDivider: Boolean,
) = if (showDivider) {
    ThemedDivider(
        modifier = Modifier
            .padding(
                start = DimenTokens.edgePadding,
                top = DimenTokens.dimen06.takeIf { expanded } ?: DimenTokens.compactPadding,
                end = DimenTokens.edgePadding,
            )
            .animateContentSize(),
    )
} else {
    Spacer(
        modifier = Modifier.padding(
            top = DimenTokens.dimen06,
        ),
    )
}

@Composable
internal fun OptionalLabel(
    visible: Boolean,
    value: String,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .animateContentSize(),
) {
    if (visible &&
        value.isNotBlank()
    ) {
        Text(
            text = value,
            modifier = Modifier.padding(
                start = DimenTokens.edgePadding,
                top = DimenTokens.dimen06,
                end = DimenTokens.edgePadding,
            ),
            color = ThemeLocals.colors.content,
            style = ThemeLocals.typography.body,
        )
    }
}

/**
 * Marked as a heading for accessibility; clipped to two lines with an ellipsis. The Unit branch
 * gives both sides of the expression the same type.
 */
@Composable
private fun WrappedText(
    text: String,
    startPadding: Dp,
) = if (text.isNotBlank()) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = startPadding,
                end = DimenTokens.edgePadding,
            )
            .semantics { heading() },
        color = ThemeLocals.colors.content,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ThemeLocals.typography.title,
    )
} else {
    Unit
}

@Composable
private fun TitleText(
    value: String,
) = if (value.isNotBlank()) {
    // At large font scales, long values are rejoined from fixed-length chunks
    val chunk = value.length > WRAP_CHUNK_LENGTH &&
        LocalDensity.current.fontScale >= 1.8f
    // Example: a nine-character status at font scale 2.0 sets chunk to true, while the same status
    // at scale 1.0 is passed through unchanged.
    Text(
        text = if (chunk) {
            value.chunked(WRAP_CHUNK_LENGTH).joinToString(separator = "")
        } else {
            value
        },
        modifier = Modifier.padding(
            end = DimenTokens.edgePadding,
        ),
        color = ThemeLocals.colors.content,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ThemeLocals.typography.title,
    )
} else {
    Unit
}

/**
 * Declared on RowScope so align(Alignment.CenterVertically) is available; the circle clip is tied
 * to isHighlighted and the vertical alignment to its negation, so the two are never requested
 * together.
 */
@Composable
internal fun RowScope.CountBadge(
    iconRes: Int,
    isHighlighted: Boolean,
) = Box(
    modifier = Modifier
        .conditionalModifier(isHighlighted) { clip(CircleShape) }
        .size(DimenTokens.dimen16)
        .conditionalModifier(!isHighlighted) { align(Alignment.CenterVertically) },
    contentAlignment = Alignment.Center,
) {
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(DimenTokens.dimen10),
        colorFilter = ColorFilter.tint(
            color = ThemeLocals.colors.content,
        ),
    )
}

/**
 * With every text field empty and no icon, the card renders only the arrow and a collapsed, empty
 * description area; the toggle callback does nothing.
 */
@Composable
private fun ListItemCardPreview() = PreviewHost.AppTheme {
    ListItemCard(
        id = EMPTY_LABEL,
        iconRes = null,
        title = EMPTY_LABEL,
        status = EMPTY_LABEL,
        description = EMPTY_LABEL,
        expanded = false,
        highlighted = false,
    ) { _, _ -> }
}
