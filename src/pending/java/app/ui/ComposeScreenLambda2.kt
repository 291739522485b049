/*
 * Composable entry point whose invocation renders ContentHost.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposeScreenLambda2 {
    @Composable
    operator fun invoke() {
        ContentHost()
    }
}
