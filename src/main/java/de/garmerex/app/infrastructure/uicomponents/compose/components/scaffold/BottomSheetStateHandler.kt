/*
 * Tracks whether a bottom sheet is requested open through a nullable key and ties that key to the
 * Material sheet state. A non-null key means open and null means closed, and the Saver keeps the
 * key across state restoration. The effect binds content when a key appears and clears the key
 * once the sheet collapses.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import kotlin.random.Random

@Stable
class BottomSheetStateHandler(
    initialState: Double?
) {
    var key: Double? by mutableStateOf(initialState)
        private set

    constructor() : this(null)

    // A fresh random key marks every open request as a new one
    fun openSheet() {
        key = Random.nextDouble()
    }

    fun closeSheet() {
        key = null
    }

    companion object {
        internal val Saver: Saver<BottomSheetStateHandler, *> = Saver(
            save = { it.key },
            restore = { BottomSheetStateHandler(it) }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetStateHandlerEffect(
    bottomSheetStateHandler: BottomSheetStateHandler,
    sheetState: BottomSheetState,
    block: BottomSheetContentState.(ScrollState) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Keying on key reruns the block for each new open request. For example, openSheet sets 0.42
    // and the block runs; a collapse sets null and the rerun skips the block; the next openSheet
    // picks a new value and the block runs again.
    BottomSheetContentEffect(bottomSheetStateHandler.key) {
        if (bottomSheetStateHandler.key != null) {
            block(scrollState)
        }
    }
    LaunchedEffect(sheetState.isCollapsed) {
        if (sheetState.isCollapsed) {
            bottomSheetStateHandler.closeSheet()
        }
    }
}
