/*
 * Renders the camera preview screen for a menu item, picking the landscape or portrait layout from
 * the current configuration's orientation. Both branches pass the same item, string resolver and
 * false flag, and differ only in their three callbacks.
 */
package app.ui

import android.content.res.Configuration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class OrientationLambda(private val owner: MenuItem3) {
    @Composable
    fun render() {
        val item = owner
        val config = CameraPreviewScreen.configuration
        
        // Any orientation other than landscape, including undefined, falls through to the portrait
        // layout.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
             // remember keeps each callback instance the same across recompositions, so the layout
             // gets stable arguments.
             CameraPreviewScreen.LandscapeLayout(
                item,
                StringResolvers.getStringResolver(),
                false,
                remember { EmptyUnitCallback.INSTANCE },
                remember { NoOpAction3.INSTANCE },
                remember { ImageProxyCloser }
            )
        } else {
            CameraPreviewScreen.PortraitLayout(
                item,
                StringResolvers.getStringResolver(),
                false,
                remember { UnitAction12 },
                remember { NoOpUnitAction3 },
                remember { ImageProxyHandler }
            )
        }
    }
}
