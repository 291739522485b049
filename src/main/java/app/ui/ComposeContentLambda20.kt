/*
 * Renders one LabelBox with the default review status, sized by two local values that are both
 * zero.
 */
package app.ui

import androidx.compose.runtime.Composable
import obbezo.LabelBox

@Composable
fun ComposeContentLambda20() {

    val iconSize = 0f

    val labelHeight = 0f

    LabelBox(
        // the label text is decoded at runtime
        label = StringDecoder.decode("", 0x3eac.toShort()),
        status = ReviewStatus.DEFAULT,
        width = iconSize,
        height = labelHeight
    )
}
