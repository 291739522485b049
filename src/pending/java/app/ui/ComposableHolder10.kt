/*
 * Holds a shared composable lambda, defaulting to FillColumnContent2, that other code may replace.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableHolder10 {

    companion object {
        @JvmField
        val instance = ComposableHolder10()

        @JvmField
        var content: @Composable () -> Unit = { FillColumnContent2() }
    }
}
