/*
 * Holds four replaceable composable slots, each starting with a fixed piece of content. Assigning
 * to a field changes what that slot renders.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdas4 {

    @JvmField
    var titleContent: @Composable () -> Unit = FullWidthRightAlignedContent

    @JvmField
    var bodyContent: @Composable () -> Unit = TextLeftLambda.content

    @JvmField
    var buttonContent: @Composable () -> Unit = { CenteredTextContent() }

    @JvmField
    var footerContent: @Composable () -> Unit = { CenteredBlankLabel.renderBlankLabel() }
}
