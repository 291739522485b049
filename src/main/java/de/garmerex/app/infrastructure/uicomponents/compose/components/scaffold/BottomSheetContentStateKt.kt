/*
 * Supplies the composition locals for the sheet state and the nav controller, a remembered factory
 * for BottomSheetContentState, and effects that run a setup block against the state read from the
 * local. Reading either local with no provider above it fails with an error.
 */
@file:JvmName("BottomSheetContentStateKt")

package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

val LocalBottomSheetContentState: ProvidableCompositionLocal<BottomSheetContentState> =
    compositionLocalOf<BottomSheetContentState> {
        error("Current Composable is not wrapped in a CocoBottomSheetScaffold")
    }

/**
 * The scaffold's navigation controller, provided by CocoBottomSheetScaffold.
 */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf<NavHostController> {
        error("Current Composable is not wrapped in a CocoBottomSheetScaffold")
    }

@Composable
fun rememberBottomSheetContentState(): BottomSheetContentState {
    // Remembered, so the same state instance survives recomposition at this call site.
    return remember { BottomSheetContentState() }
}

@Composable
internal inline fun BottomSheetContentEffect(
    crossinline block: BottomSheetContentState.() -> Unit
) {
    val state = LocalBottomSheetContentState.current
    // Keyed on Unit, so the block runs once each time this call enters the composition.
    LaunchedEffect(Unit) {
        block(state)
    }
}

@Composable
internal inline fun BottomSheetContentEffect(
    vararg key: Any?,
    crossinline block: BottomSheetContentState.() -> Unit
) {
    val state = LocalBottomSheetContentState.current
    // Restarts and reruns the block whenever any of the keys changes.
    LaunchedEffect(*key) {
        block(state)
    }
}
