/*
 * Keeps four composable lambdas as fields of one object, each calling different content, so
 * callers share the same instances rather than creating new ones.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableLambdaHolderB {
    val firstContent: @Composable () -> Unit = { ComposeScreenLambda.instance() }
    val secondContent: @Composable () -> Unit = { ToggleRowContent.content() }
    val thirdContent: @Composable () -> Unit = { TracedContentLambda() }
    val fourthContent: @Composable () -> Unit = { ToggleContentLambda2.INSTANCE() }
}
