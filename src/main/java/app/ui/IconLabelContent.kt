/*
 * Holds a button's style, selection state, optional icon resource and label, and is invoked as a
 * composable to draw either a tinted loading animation or an icon with a centred label. The
 * isLoading argument, passed on each call, picks the branch, while the constructor values stay
 * fixed for the object's lifetime.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * Content: icon (optional) + label text, or a loading animation.
 */
internal class IconLabelContent(
    private val tone: ButtonStyle2,
    private val selected: Boolean,
    private val iconRes: Int?,
    private val label: String
) {
    /**
     * Renders icon + text. When [isLoading], shows the loading animation
     * in the color that matches the style and selection.
     */
    @Composable
    operator fun invoke(isLoading: Boolean) {
        if (isLoading) {
            // Branches are checked in order: PRIMARY and any other style both get onPrimary, and
            // only OUTLINED depends on selection, so OUTLINED with selected false gives
            // onUnselected.
            val lottieColor = when {
                tone == ButtonStyle2.PRIMARY -> ThemeLocals.colors.onPrimary
                tone == ButtonStyle2.OUTLINED && selected -> ThemeLocals.colors.onSelected
                tone == ButtonStyle2.OUTLINED && !selected -> ThemeLocals.colors.onUnselected
                else -> ThemeLocals.colors.onPrimary
            }
            LottieButtons.LottieColorAnimationPreview(lottieColor)
        } else {
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                // A null iconRes draws no image, leaving only the label in the Box.
                iconRes?.let {
                    // The icon sits at the Box's CenterStart and is tinted by the same selection
                    // and style as the text colour.
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.size(DimenTokens.dimen10),
                        colorFilter = ColorFilter.tint(ButtonStyles.contentColor(selected, tone))
                    )
                }
                // align(Center) overrides the Box's CenterStart, so the label is centred across
                // the full width whether or not an icon is shown, and text that is too long ends
                // in an ellipsis.
                Text(
                    text = label,
                    modifier = Modifier.wrapContentSize(Alignment.Center).align(Alignment.Center),
                    style = ThemeLocals.typography.labelText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
