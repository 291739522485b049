/*
 * Sealed set of variants that describe what an icon-on-surface shows: a painter with tint, fill,
 * outline or greyscale flags, a scaled image, text, a country flag, two fixed objects, or an
 * asynchronously loaded model. Each variant carries a bubbleType that defaults to NONE through the
 * open base property, and the parameterised variants override it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

sealed class IconOnSurfaceType {

    data class Default(
        val painter: Painter,
        val filled: Boolean = false,
        val tinted: Boolean = true,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    /**
     * imageScale defaults to ContentScale.Crop, which fills the bounds and clips any overflow.
     */
    data class Image(
        val painter: Painter,
        val outline: Boolean = false,
        val imageScale: ContentScale = ContentScale.Crop,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    data object GarmerexIcon : IconOnSurfaceType()

    data class Outline(
        val painter: Painter,
        val tinted: Boolean = true,
        val greyscale: Boolean = false,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    data class Inverse(
        val painter: Painter,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    data class Text(
        val text: String,
        val onWhiteBackground: Boolean = false,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    data class Flag(
        val countryFlag: CountryFlag,
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    /**
     * Like GarmerexIcon, this has no bubbleType parameter, so it is always NONE.
     */
    data object Loading : IconOnSurfaceType()

    /**
     * Data class equality compares errorContent by reference, so two Async values with separately
     * created lambdas are unequal even with the same model.
     */
    data class Async(
        val model: Any?,
        val errorContent: (@Composable BoxScope.() -> Unit),
        override val bubbleType: BubbleType = BubbleType.NONE,
    ) : IconOnSurfaceType()

    // variable to allow override
    open val bubbleType: BubbleType = BubbleType.NONE
}
