/*
 * Holds one shared composable lambda, under a fixed key with tracking off, that wraps the German
 * flag sample from ComposableSingletonsCocoCountryFlagKt1.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoCountryFlagKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -627508818,
        false,
        ComposableSingletonsCocoCountryFlagKt1.content
    ) as Function2<Composer, Int, Unit>
}
