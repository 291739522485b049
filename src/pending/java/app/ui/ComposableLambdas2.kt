/*
 * Holds five composable lambdas as @JvmField vars, so Java callers read them as plain static
 * fields and any caller may swap in different content before composition.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object ComposableLambdas2 {
    @JvmField
    var lambda1: @Composable () -> Unit = { ComposeContentLambda9.render() }

    @JvmField
    var lambda2: @Composable () -> Unit = { DecommissionComposableLambda.INSTANCE() }

    @JvmField
    var lambda3: @Composable () -> Unit = { LoginActionContent() }

    @JvmField
    var lambda4: @Composable () -> Unit = { RecomposeRetryContent.INSTANCE() }

    @JvmField
    var lambda5: @Composable () -> Unit = { ContentLambda10() }
}
