package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.compose.runtime.Stable

import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBar
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.FloatingActionButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHostState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState

/**
 * State information of [CocoScaffold].
 *
 * @param snackbarHostState the state for [CocoSnackbarHost].
 * @param popUpHostState the state for [CocoPopUpHostState].
 * @param bottomBarHostState the host state for a custom bottom bars.
 * @param floatingActionButtonState the host state for a custom fabs.
 *
 * @see CocoScaffold
 */
@Stable
class CocoScaffoldState(
    val snackbarHostState: CocoSnackbarHostState,
    val popUpHostState: CocoPopUpHostState,
    val bottomBarHostState: CocoComponentHostState<CocoBottomBar>,
    val floatingActionButtonState: CocoComponentHostState<FloatingActionButton>,
)
