/*
 * A composable callable that passes its seed and content to ComposeBinder.bind on each invocation.
 */
package app.ui

import androidx.compose.runtime.Composable

class PhotoTanContentLambda2(
    @JvmField val seed: Long,
    @JvmField val content: @Composable () -> Unit,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        ComposeBinder.bind(seed, content)
    }
}
