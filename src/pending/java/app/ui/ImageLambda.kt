/*
 * Draws an item's title with top padding, then its icon if it has one, stretched to fill the
 * bounds of the modifier the caller passed in.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

class ImageLambda(private val item: TitledIcon) :
    @Composable
    (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // The padding starts from a fresh Modifier, so the caller's modifier does not apply to the
        // title.
        val titleModifier = Modifier.padding(top = DimenTokens.dimen08)
        AnnotatedTextComponents.Text(titleModifier, item.title)

        // The image keeps the modifier passed in, not the padded one
        val icon = item.icon
        if (icon != null) {
            ImageComposables.drawImage(
                modifier,
                icon,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
