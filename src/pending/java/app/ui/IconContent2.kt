/*
 * Draws a Material 3 icon from the ContentSlot's code, which is used as a vector resource id. The
 * icon is tinted with that slot's label colour and given the supplied content description.
 */
package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

class IconContent2(
    val icon: ContentSlot,
    val description: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = ImageVector.vectorResource(this@IconContent2.icon.code),
            contentDescription = this@IconContent2.description,
            tint = this@IconContent2.icon.labelColor()
        )
    }
}
