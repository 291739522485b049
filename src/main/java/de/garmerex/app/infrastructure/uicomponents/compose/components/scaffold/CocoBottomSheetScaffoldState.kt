/*
 * Bundles the states one bottom sheet scaffold needs into a single holder that its content pieces
 * read from: snackbars, pop-ups, bottom bars, floating action buttons, the Material sheet state
 * and the sheet content state. It only holds values passed to its constructor, so the caller must
 * build all six first.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.material.BottomSheetState

import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBar
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.FloatingActionButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHostState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState

class CocoBottomSheetScaffoldState(
    val snackbarHostState: CocoSnackbarHostState,
    val popUpHostState: CocoPopUpHostState,
    val bottomBarHostState: CocoComponentHostState<CocoBottomBar>,
    val bottomSheetState: BottomSheetState,
    val bottomSheetContentState: BottomSheetContentState,
    val floatingActionButtonState: CocoComponentHostState<FloatingActionButton>,
)
