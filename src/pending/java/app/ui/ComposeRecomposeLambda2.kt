/*
 * Captures a flag and TransactionDetails, so that invoking this object during composition calls
 * showPanel with them.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposeRecomposeLambda2(
    val pubDigest: Boolean,
    val startPoint: TransactionDetails,
    val digest: Int,
) {
    @Composable
    operator fun invoke() {
        showPanel(pubDigest, startPoint)
    }
}
