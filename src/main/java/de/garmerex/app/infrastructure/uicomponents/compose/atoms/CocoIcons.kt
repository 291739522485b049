/*
 * Exposes drawable icons as Painter properties with composable getters. Each read calls
 * painterResource in the current composition, so these properties can be read only from composable
 * code, and the object itself stores no painter.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R

/** The icon painters that the previews name, each read from its drawable. */
object CocoIcons {
    val Cunetag: Painter @Composable get() = painterResource(R.drawable.ic_cunetag)

    /**
     * A nested object, so callers reach these icons as CocoIcons.Coco.<name>, apart from Cunetag
     * above.
     */
    object Coco {
        val client38pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_client_38px_filled)
        val client26pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_client_26px_filled)
        val client17pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_client_17px_filled)
        val resource26pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_resource_26px_filled)
        val advisor24px: Painter @Composable get() = painterResource(R.drawable.ic_coco_advisor_24px)
        val advisor26pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_advisor_26px_filled)
        val documents26pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_documents_26px_filled)
        val chat26pxFilled: Painter @Composable get() = painterResource(R.drawable.ic_coco_chat_26px_filled)
    }
}
