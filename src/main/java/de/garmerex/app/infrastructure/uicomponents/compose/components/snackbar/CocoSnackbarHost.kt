/*
 * Connects the custom host state to Material's SnackbarHost and passes that state to descendants
 * through a composition local that throws unless a value is provided.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

val LocalSnackbarState = compositionLocalOf<CocoSnackbarHostState> {
	error("Current Composable is not wrapped in CocoScaffold or CocoBottomSheetScaffold")
}

@Composable
internal fun CocoSnackbarHost(
	snackbarHostState: CocoSnackbarHostState,
	snackbar: @Composable (CocoSnackbarData) -> Unit
) {
	// Nothing is shown while the wrapped Material state is still null.
	snackbarHostState.snackbarHostState?.let {
		SnackbarHost(hostState = it) {
			// Draws the custom snackbar from the wrapper's own data rather than from the data
			// Material hands to this lambda.
			snackbarHostState.currentSnackbarData?.let { currentData ->
				snackbar(currentData)
			}
		}
	}
}

@Composable
fun rememberCocoSnackBarState(
	state: CocoSnackbarHostState = CocoSnackbarHostState()
): CocoSnackbarHostState {
	return remember {
		// This runs only on first composition: a missing Material state is created once, and state
		// arguments passed in later compositions are ignored.
		if (state.snackbarHostState == null) {
			state.snackbarHostState = SnackbarHostState()
		}
		state
	}
}
