/*
 * Draws a rounded rectangle sized from CameraPreviewScreen dimensions and fills everything outside
 * it with one color. A point derived from the rectangle is passed to onOffsetChange during each
 * draw. invoke and dispatch route through drawSwitch, whose drawing branch is chosen by a
 * remainder against a seed-derived divisor. The inverted flag picks between two sizing and
 * placement rules, and both then share the same path, clip and fill steps.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Fills the draw area with [color] everywhere outside a rounded-rect cut-out and reports a
 * position derived from the cut-out through [onOffsetChange].
 */
public class RoundedClipDrawer(
    private val inverted: Boolean,
    private val onOffsetChange: (Float, Float) -> Unit,
    private val color: Long
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope): Unit =
        (drawSwitch(
            776103,
            scope
        )) as Unit

    fun dispatch(resourceId: Int, vararg args: Any?): Any? =
        drawSwitch(resourceId, *args)

    private fun drawSwitch(opcodeBase: Int, vararg args: Any?): Any? =
        when (opcodeBase % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val scope = args[0] as DrawScope
                with(scope) {
                    val path = Path()

                    val inverted = inverted
                    val offsetCallback = onOffsetChange
                    // One pixel radius for all four corners, converted with the DrawScope's
                    // current density.
                    val cornerRadiusPx =
                        Dp((PdfViewerNavigationConstants.unusedDp() xor 0xfaf7fd3a.toInt()).toFloat()).toPx()

                    val roundRectSize: Size
                    val adjX: Float
                    val adjY: Float

                    // Inverted: width and height are the frame width and screen height, each
                    // reduced by iconOffset times iconOffsetFactor and by padding. The rectangle
                    // is then centered horizontally on the screen width and vertically in the
                    // height left after the icon offset.
                    if (inverted) {
                        val insetWidth = CameraPreviewScreen.frameWidth() -
                                CameraPreviewScreen.iconOffset * CameraPreviewScreen.iconOffsetFactor
                        val padding = (PaddingSeed.getSeedInt() xor 0x0f2d6ed4).toFloat()
                        val width = (insetWidth - Dp(padding)).toPx()
                        val height = (CameraPreviewScreen.screenHeightDp -
                                CameraPreviewScreen.iconOffset * CameraPreviewScreen.iconOffsetFactor -
                                Dp(padding)).toPx()
                        roundRectSize = Size(width, height)

                        val half = 2f
                        // With a 1080px screen and a 900px-wide rectangle, adjX = (1080 - 900) / 2
                        // = 90, giving equal 90px margins.
                        adjX = (CameraPreviewScreen.screenWidthDp.toPx() - roundRectSize.width) / half
                        val ySpan = CameraPreviewScreen.screenHeightDp.toPx() -
                                (CameraPreviewScreen.iconOffset * CameraPreviewScreen.iconOffsetFactor).toPx()
                        adjY = (ySpan - roundRectSize.height) / half

                        // x is the rectangle's right edge; y is its vertical middle, moved up by
                        // iconOffset and down by the padding.
                        offsetCallback(
                            roundRectSize.width + adjX,
                            roundRectSize.height / half + adjY - CameraPreviewScreen.iconOffset.toPx() +
                                    Dp(padding).toPx()
                        )
                    } else {
                        val padding = 32f
                        val width = CameraPreviewScreen.iconSize().toPx() - Dp(padding).toPx()
                        val height = CameraPreviewScreen.screenWidthDp.toPx() - Dp(padding).toPx()
                        roundRectSize = Size(width, height)

                        val divisor = (DivisorSeed.getSeedInt() xor 0x78b715a2).toFloat()
                        // Unlike the inverted branch, placement uses this DrawScope's own size and
                        // a seed-derived divisor rather than the screen size and 2.
                        adjX = (size.width - roundRectSize.width) / divisor
                        adjY = (size.height - roundRectSize.height) / divisor

                        val centeredWidth = CameraPreviewScreen.screenWidthDp / divisor
                        // y is the rectangle's bottom edge, because its top sits at adjY.
                        offsetCallback(
                            (centeredWidth - DimenTokens.dimen51 / divisor).toPx(),
                            roundRectSize.height + adjY
                        )
                    }

                    // Same rounded cut-out for both branches, all corners share one radius
                    val rect = Rect(Offset(adjX, adjY), roundRectSize)
                    path.addRoundRect(
                        RoundRect(
                            rect = rect,
                            topLeft = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                            topRight = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                            bottomRight = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                            bottomLeft = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                        )
                    )

                    // Clip out the path, then draw the color — standard Compose clip-then-draw pattern
                    val clipOp = ClipOp.Difference
                    // Color's ULong constructor takes the packed color form, so the Long's bits
                    // are reinterpreted as-is.
                    val fillColor = color

                    // Save/restore drawContext state around the clipped drawRect call
                    val drawContext = scope.drawContext
                    val prevSize = drawContext.size
                    // Saving before clipping lets the finally block's restore undo the Difference
                    // clip even if drawRect throws, so later drawing is not clipped.
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.clipPath(path, clipOp)
                        drawRect(color = Color(fillColor.toULong()))
                    } finally {
                        drawContext.canvas.restore()
                        // The size captured before the clip is put back together with the canvas
                        // state.
                        drawContext.size = prevSize
                    }
                    Unit
                }
            }

            else -> null
        }
}
