/*
 * Collects composable lambdas into a publicly mutable list, kept in insertion order.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableRegistry {
    val lambdas = mutableListOf<@Composable () -> Unit>()
    fun register(c: @Composable () -> Unit) {lambdas.add(c)}
}
