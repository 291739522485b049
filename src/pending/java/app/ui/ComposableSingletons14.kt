/*
 * Holds two fixed composable lambdas, one rendering accountPageContent and one FullSizeBoxContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons14 {
    val primaryContent: @Composable () -> Unit = { accountPageContent() }
    val secondaryContent: @Composable () -> Unit = { FullSizeBoxContent() }
}
