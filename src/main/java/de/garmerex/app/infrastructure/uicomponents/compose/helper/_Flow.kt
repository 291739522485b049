/*
 * Runs a suspending block for each value a flow emits, collected as a composition side effect.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun <T> Flow<T>.collectAsEffect(
    block: suspend CoroutineScope.(value: T) -> Unit
) {
  // Unit key: collection starts once, not on each recomposition.
  LaunchedEffect(Unit) {
    onEach { block(it) }
        .launchIn(this)
  }
}
