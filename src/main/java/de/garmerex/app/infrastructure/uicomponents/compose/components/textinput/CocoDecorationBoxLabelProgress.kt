/*
 * Supplies a fixed 150 ms tween as the float animation spec for the decoration box's label
 * progress, whatever transition segment it is given.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object CocoDecorationBoxLabelProgress {
    @Composable
    operator fun invoke(segment: Transition.Segment<InputPhase>): FiniteAnimationSpec<Float> {
        return tween(
            durationMillis = 150,
        )
    }
}
