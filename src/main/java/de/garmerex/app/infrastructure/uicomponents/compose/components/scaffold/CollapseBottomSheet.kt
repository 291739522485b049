/*
 * Suspends until the given sheet state has collapsed, so it must be called from a coroutine.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.material.BottomSheetState

internal suspend fun collapseBottomSheet(bottomSheetState: BottomSheetState) {
    bottomSheetState.collapse()
}
