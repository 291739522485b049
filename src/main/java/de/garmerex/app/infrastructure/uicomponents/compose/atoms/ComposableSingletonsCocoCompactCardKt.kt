/*
 * Holds three shared composable lambdas, each created once when the object loads, wrapping one
 * card sample from ComposableSingletonsCocoCompactCardKt1, Kt2 or Kt3 under its own fixed key.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoCompactCardKt {
    /**
     * Wraps the status card sample; lambda_2 and lambda_3 wrap plain cards with a one-line and a
     * two-line headline.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -32361481,
        false,
        ComposableSingletonsCocoCompactCardKt1.content
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -833526043,
        false,
        ComposableSingletonsCocoCompactCardKt2.content
    ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -599062747,
        false,
        ComposableSingletonsCocoCompactCardKt3.content
    ) as Function2<Composer, Int, Unit>
}
