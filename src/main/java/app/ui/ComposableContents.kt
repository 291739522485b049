/*
 * Holds four replaceable composable slots, each defaulting to a fixed screen part, which can be
 * reassigned at run time.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableContents {
    @JvmField
    var headerContent: @Composable () -> Unit = { pushRegistrationScreenContent() }
    @JvmField
    var bodyContent: @Composable () -> Unit = { ContentRenderer2() }
    @JvmField
    var footerContent: @Composable () -> Unit = { ComposeContentLambda20() }
    @JvmField
    var errorContent: @Composable () -> Unit = { ComposableBlock() }
}
