/*
 * Holds one composable lambda that renders CocoSlider on a white background with a fixed headline,
 * subline, value label and bottom labels, and wires the slider's value to local state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.Pair

internal object ComposableSingletonsCocoSliderKt {
    /**
     * The position is kept in remembered float state that starts at 0.8f, so each onValueChange
     * writes back and the next recomposition shows the moved thumb. Without remember, it would
     * reset to 0.8f on every recomposition.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            val sliderPosition = remember { mutableFloatStateOf(0.8f) }
            CocoSlider(modifier = Modifier.background(Color.White),
                value = sliderPosition.floatValue,
                onValueChange = { sliderPosition.floatValue = it },
                headline = "Headline",
                subline = "Subline",
                valueLabel = "000.000,00",
                bottomLabels = Pair("0 €", "200 €"))
        }
}
