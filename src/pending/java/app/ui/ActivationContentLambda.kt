/*
 * Renders the holder's second content lambda inside a ComposableLambdaHost.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ActivationContent() {
    ComposableLambdaHost(
        content = ComposableLambdaHolderB.secondContent
    )
}
