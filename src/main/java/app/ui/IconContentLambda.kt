/*
 * Draws a Compose icon from a fixed drawable resource, using the item's footer as its
 * accessibility text and the themed icon tint.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class IconContentLambda(private val iconModel: ContentItem) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(ResourceIds19.iconDrawable),
            contentDescription = iconModel.footer,
            tint = ThemeLocals.getLocalColors().iconTint,
        )
    }
}
