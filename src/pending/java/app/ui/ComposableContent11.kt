/*
 * Draws the contentImage drawable and uses the host's content text as its accessibility
 * description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Composable
fun ComposableContent11(host: ScreenComposables) {
    Image(painterResource(ImageResources.contentImage), contentDescription = host.content)
}
