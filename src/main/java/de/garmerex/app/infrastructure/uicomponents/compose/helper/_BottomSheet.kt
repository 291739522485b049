package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

@ExperimentalMaterialApi
@Composable
fun BottomSheetState.onCollapsed(block: () -> Unit) {
  // The effect has no keys, so this indirection makes collapses call the latest block.
  val currentBlock by rememberUpdatedState(block)
  LaunchedEffect(Unit) {
    // Progress hits 1 when a transition settles, and a Collapsed target marks a finished collapse;
    // distinctUntilChanged keeps a sheet resting at 1 from firing again.
    snapshotFlow { progress }
        .distinctUntilChanged()
        // Skip the first value, the sheet's resting state at launch, so the callback only fires
        // on later collapses.
        .drop(1)
        .filter { it == 1F && targetValue == BottomSheetValue.Collapsed }
        .collect { currentBlock() }
  }
}
