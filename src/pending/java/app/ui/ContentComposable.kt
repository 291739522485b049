package app.ui

import androidx.compose.runtime.Composer

class ContentComposable(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p1: Int) {
        PreviewHost.Container(
            false,
            ComposableLambdaHolder5.composeLambda4,
            composer,
            48,
            1
        )
    }

}
