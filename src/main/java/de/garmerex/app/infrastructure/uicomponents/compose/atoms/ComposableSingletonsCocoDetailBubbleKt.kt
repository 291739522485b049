/*
 * Wraps the image content from ComposableSingletonsCocoDetailBubbleKt1 into one shared lambda
 * whose type also takes an AnimatedVisibilityScope receiver, matching the shape of
 * AnimatedVisibility content.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsCocoDetailBubbleKt {
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        -1190379036,
        false,
        ComposableSingletonsCocoDetailBubbleKt1.content
    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
