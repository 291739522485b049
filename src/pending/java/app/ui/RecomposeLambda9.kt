/*
 * Composable wrapper whose invocation only calls LazyGridContent2.GridPreviewInset.
 */
package app.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function2

class RecomposeLambda9(
    changed: Int,
) {
    @Composable
    operator fun invoke() {
        LazyGridContent2.GridPreviewInset()
    }
}
