package app.ui

import androidx.compose.runtime.Composable

/** Content lambda that emits [TracedContentComposables.ContentHost]. */
object TracedContentLambda {
    @Composable
    operator fun invoke() {
        TracedContentComposables.ContentHost()
    }
}
