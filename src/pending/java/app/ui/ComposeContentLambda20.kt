package app.ui

import androidx.compose.runtime.Composable

@Composable
private fun ComposeContentLambda20() {

    val iconSize = 0f

    val labelHeight = 0f

    LabelBox(
        // the label text is decoded at runtime
        endText = StringDecoder.decode("", 0x3eac.toShort()),
        largeTextSize = ReviewStatus.DEFAULT,
        iconSize = iconSize,
        labelHeight = labelHeight
    )
}
