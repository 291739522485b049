/*
 * Renders a tappable list row with an optional leading icon, a title with an optional subtitle,
 * and an optional trailing icon, plus a preview that wraps shared sample content in the app theme.
 * The outer Row takes the click and sets the padding. An inner weighted Row holds the leading icon
 * and the text column, so the trailing icon keeps its place at the far end. The isActive flag
 * enables or disables the click and is also passed to ComposeBinder.selectedColor for each icon
 * tint and text color, so looks and behavior change together.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

/**
 * The caller's modifier comes before clickable and padding in the chain, so whatever it sets
 * applies to the whole row. drawableRes and iconForwardLink are drawable resource ids passed to
 * painterResource.
 */
@Composable
fun SelectableListItem(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
    secondaryText: String? = null,
    secondaryMaxLines: Int = 1,
    isActive: Boolean = true,
    drawableRes: Int? = null,
    startDrawable: Boolean = true,
    iconForwardLink: Int = R.drawable.ic_chevron_right_white_24dp,
    shouldShowIconForwardLink: Boolean = true,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(enabled = isActive, role = Role.Button, onClick = onClick)
            .padding(
                horizontal = Dimens.dimen8,
                vertical = when {
                    // Vertical padding is dimen8 only for rows with no subtitle and either no icon
                    // or an inline icon; any other case gets dimen6. For example, drawableRes set,
                    // startDrawable false and secondaryText null gives dimen8, while the same row
                    // with secondaryText "x" gives dimen6.
                    drawableRes != null && !startDrawable && secondaryText == null -> Dimens.dimen8
                    drawableRes == null && secondaryText == null -> Dimens.dimen8
                    else -> Dimens.dimen6
                }
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = CenterVertically
    ) {
        // weight(1f) gives this group the width left after the trailing icon, so long text is
        // ellipsized instead of pushing the icon out of the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = CenterVertically
        ) {

            drawableRes?.let {
                // With startDrawable true the icon sits centered in a rounded, theme-colored
                // dimen16 box; otherwise it is drawn bare at the same dimen10 size with the same
                // end gap.
                if (startDrawable) {
                    Box(
                        modifier = Modifier
                            .padding(end = Dimens.dimen8)
                            .size(Dimens.dimen16)
                            .background(
                                ThemeLocals.localColors.backgroundColor,
                                RoundedCornerShape(Dimens.dimen6)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null,
                            modifier = Modifier
                                .size(Dimens.dimen10),
                            tint = ComposeBinder.selectedColor(isActive)
                        )
                    }
                } else {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = Dimens.dimen8)
                            .size(Dimens.dimen10),
                        tint = ComposeBinder.selectedColor(isActive)
                    )
                }
            }

            // The column is weighted as well, so the text takes whatever width the leading icon
            // leaves inside this group.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = text,
                    color = ComposeBinder.selectedColor(isActive),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = ThemeLocals.localTypography.titleStyle
                )

                // A null subtitle adds no second line, and it also feeds the padding choice above.
                secondaryText?.let { secondaryText ->
                    Text(
                        text = secondaryText,
                        color = ComposeBinder.selectedColor(isActive),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = secondaryMaxLines,
                        style = ThemeLocals.localTypography.subtitleStyle
                    )
                }
            }
        }

        // When this is false, SpaceBetween has only the weighted group to place, so the text can
        // reach the row's end padding.
        if(shouldShowIconForwardLink) {
            Box(modifier = Modifier.align(CenterVertically), contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = iconForwardLink),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.dimen10),
                    tint = ComposeBinder.selectedColor(isActive)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectableListItemPreview() {
    // The preview shows PreviewComposables.previewContent wrapped in PreviewHost.AppTheme.
    PreviewHost.AppTheme {
        PreviewComposables.previewContent()
    }
}
