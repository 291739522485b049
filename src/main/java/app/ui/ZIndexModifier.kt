/*
 * Appends zIndex(1f), drawing the element above siblings left at the default zIndex of 0.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

val ZIndexModifier: (Modifier) -> Modifier = {

    it.zIndex(1f)

}
