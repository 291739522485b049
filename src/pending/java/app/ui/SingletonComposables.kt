/*
 * Holds one shared composable lambda that renders SingletonComposableContent.
 */
package app.ui

import androidx.compose.runtime.Composable

object SingletonComposables {
    val composableLambda: @Composable () -> Unit = { SingletonComposableContent() }
}
