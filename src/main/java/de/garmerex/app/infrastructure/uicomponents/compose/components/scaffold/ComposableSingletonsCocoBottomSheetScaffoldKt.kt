package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbars

/**
 * Snackbar host content of the `CocoBottomSheetScaffold`.
 */
internal val cocoBottomSheetScaffoldSnackbarContent: @Composable (SnackbarHostState) -> Unit = { _ ->
    CocoSnackbars()
}
