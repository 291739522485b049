/*
 * Composable holder whose invoke renders CompactPreviews.previewCompact without using
 * changedFlags.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda6(
    val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        CompactPreviews.previewCompact()
    }
}
