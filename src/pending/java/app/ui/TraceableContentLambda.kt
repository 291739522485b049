/*
 * Composable callable that renders an ActionButton from title, content and
 * ScreenLayout.AnimationMillis.
 */
package app.ui

import androidx.compose.runtime.Composable

class TraceableContentLambda(
    @JvmField val title: String,
    @JvmField val content: Function0<Unit>
) {
    @Composable
    operator fun invoke() {
        ActionButton(ScreenLayout.AnimationMillis, title, content)
    }
}
