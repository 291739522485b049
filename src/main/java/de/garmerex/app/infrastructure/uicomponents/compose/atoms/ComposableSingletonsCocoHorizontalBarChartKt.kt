/*
 * Holds one shared composable lambda under a fixed key, with tracking off, wrapping the bar chart
 * sample from ComposableSingletonsCocoHorizontalBarChartKt1.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoHorizontalBarChartKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -497374447,
        false,
        ComposableSingletonsCocoHorizontalBarChartKt1.content
    ) as Function2<Composer, Int, Unit>
}
