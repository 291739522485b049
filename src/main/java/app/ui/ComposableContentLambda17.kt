/*
 * Renders a fade-animated visibility block whose three content slots come from one shared holder.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableContentLambda17 {
    @Composable
    operator fun invoke() {
        FadeAnimatedVisibility(content = ComposableLambdaHolder5.composeLambda1, footerContent = ComposableLambdaHolder5.composeLambda2, trailingContent = ComposableLambdaHolder5.composeLambda3)
    }

}
