package app.ui

import androidx.compose.runtime.Composable

object ComposableContentLambda17 {
    @Composable
    operator fun invoke() {
        AnimatedFade(null, false, false, 0, null, ComposableLambdaHolder5.composeLambda1, ComposableLambdaHolder5.composeLambda2, ComposableLambdaHolder5.composeLambda3)
    }

}
