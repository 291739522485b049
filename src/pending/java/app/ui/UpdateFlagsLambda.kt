/*
 * A composable callable that renders previewValueBlock when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class UpdateFlagsLambda(private val flags: Int) {
    @Composable
    operator fun invoke() {
        previewValueBlock()
    }
}
