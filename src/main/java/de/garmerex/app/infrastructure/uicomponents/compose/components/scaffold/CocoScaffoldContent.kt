package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBars
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoFloatingActionButtons
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUp
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHost

/**
 * Returns a composable lambda containing the content of the [CocoScaffold].
 *
 * @param modifier the modifier to be applied to the scaffold.
 * @param backgroundColor the scaffold surface color.
 * @param contentColor the preferred color for content inside this scaffold.
 * @param fullscreen if `true`, the pop up is drawn above the whole scaffold.
 * Otherwise the pop up is drawn inside the scaffold content.
 * @param cocoScaffoldState the state holder of [CocoScaffold].
 * @param useSystemBack if `true`, back presses are handled by a [BackHandler],
 * otherwise the handler is passed to the bottom bars.
 * @param onBackPressedHandler call back when back is pressed.
 * @param content the main content of the screen.
 *
 * @return a composable lambda containing the content of the [CocoScaffold].
 *
 * @see CocoScaffold
 * */
internal fun cocoScaffoldContent(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    fullscreen: Boolean,
    cocoScaffoldState: CocoScaffoldState,
    useSystemBack: Boolean,
    onBackPressedHandler: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
): @Composable () -> Unit = {
    Scaffold(
        modifier = modifier,
        snackbarHost = {
            CocoSnackbarHost(cocoScaffoldState.snackbarHostState, cocoScaffoldSnackbarContent)
        },
        bottomBar = {
            CocoBottomBars(
                bottomBarHostState = cocoScaffoldState.bottomBarHostState,
                onBackPressed = if (useSystemBack) {
                    // Exactly one path gets onBackPressedHandler. When useSystemBack is true, the
                    // bottom bars receive null and the BackHandler in the content is enabled. When
                    // it is false, the bottom bars receive the handler and that BackHandler is
                    // disabled. Keep this null branch and the BackHandler's enabled flag tied to
                    // the same flag, so a back press never reaches onBackPressedHandler through
                    // both paths.
                    null
                } else onBackPressedHandler,
            )
        },
        floatingActionButton = {
            CocoFloatingActionButtons(cocoScaffoldState.floatingActionButtonState)
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = { padding ->
            content(padding)
            if (!fullscreen) CocoPopUp(cocoScaffoldState.popUpHostState)
            BackHandler(
                enabled = useSystemBack,
                onBack = onBackPressedHandler,
            )
        },
    )
    if (fullscreen) CocoPopUp(cocoScaffoldState.popUpHostState)
}
