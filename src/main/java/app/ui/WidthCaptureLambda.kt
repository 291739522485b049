package app.ui

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * Captures the lower 32 bits of the packed layout size (the height) into the given ref.
 */
class WidthCaptureLambda(
    private val widthRef: Ref.FloatRef,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        widthRef.element = height.toFloat()
    }
}
