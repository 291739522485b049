/*
 * Draws a horizontally centred image from the resource id, then chooses a body by the resource's
 * concrete type and forwards the content callback to it.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ColumnScope.drawImageContent(
    imageResource: ImageResource,
    content: (BaseConfig) -> Unit,
) {
    val imageModifier = Modifier.align(Alignment.CenterHorizontally)
    Image(painterResource(imageResource.imageResource), null, imageModifier)
    // A subtype that matches none of these three branches shows only the image.
    when (imageResource) {
        is TextActionData -> DetailSection.DetailColumn(imageResource, content = content)
        is ActionRow -> ActionColumn(imageResource, content = content)
        is SearchResultItem -> ItemComposables.renderBlock(imageResource, content = content)
    }
}
