/*
 * Wraps the checkmark icon from ComposableSingletonsCocoChipKt1 once into a keyed, untracked
 * composable lambda that callers reuse.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Generic type arguments of the Function2 cast are erased at runtime, so the suppression covers an
 * unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoChipKt {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        456838976,
        false,
        ComposableSingletonsCocoChipKt1.content
    ) as Function2<Composer, Int, Unit>
}
