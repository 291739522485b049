/*
 * Lays out an app screen around the Material BottomSheetScaffold, with bottom bars, floating
 * action buttons, snackbars and pop-ups arranged around a modal sheet. A state holder is
 * remembered once. The public composable publishes every host state through composition locals,
 * derives the sheet settings from the current sheet data, and hands them to the private composable
 * that does the layout. Back presses and dismiss requests go through two remembered handlers that
 * try the pop-up first, then the sheet, then the navigation back stack. As the sheet expands,
 * expandProgress drives a scale-down and a scrim over the page. getMaxHeight caps the sheet height
 * using the window insets and the measured bottom bar height.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.scaffold

import android.app.Activity
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldDefaults
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBar
import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.CocoBottomBars
import de.garmerex.app.infrastructure.uicomponents.compose.components.appbars.LocalBottomBarState
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoFloatingActionButtons
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.FloatingActionButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.LocalFabState
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUp
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.CocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.LocalPopUpState
import de.garmerex.app.infrastructure.uicomponents.compose.components.popup.rememberCocoPopUpHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbarHostState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.CocoSnackbars
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.LocalSnackbarState
import de.garmerex.app.infrastructure.uicomponents.compose.components.snackbar.rememberCocoSnackBarState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.applyImePadding
import de.garmerex.app.infrastructure.uicomponents.compose.helper.applyNavigationBarPadding
import de.garmerex.app.infrastructure.uicomponents.compose.helper.rememberCocoComponentState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.safeHorizontalInsets
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlinx.coroutines.launch

/**
 * Alpha of the black scrim at full expansion; the drawn alpha is SCRIM_FACTOR times
 * expandProgress, so a sheet halfway open gives 0.5 * 0.5 = 0.25.
 */
const val SCRIM_FACTOR = 0.5f

/**
 * There is no real default, so reading this local outside a CocoBottomSheetScaffold calls error()
 * and throws with this message.
 */
val LocalBottomSheetState: ProvidableCompositionLocal<BottomSheetState> = compositionLocalOf {
    error("Current Composable is not wrapped in a CocoBottomSheetScaffold")
}

/**
 * The outer remember has no keys, so the holder is built from the first arguments only and later
 * different arguments are ignored. By default the sheet starts collapsed and animates with a 250
 * ms tween.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberCocoBottomSheetScaffoldState(
    snackbarHostState: CocoSnackbarHostState = rememberCocoSnackBarState(),
    popUpHostState: CocoPopUpHostState = rememberCocoPopUpHostState(),
    bottomBarHostState: CocoComponentHostState<CocoBottomBar> = rememberCocoComponentState(),
    bottomSheetState: BottomSheetState = rememberBottomSheetState(
        initialValue = BottomSheetValue.Collapsed,
        animationSpec = tween(durationMillis = 250, easing = FastOutLinearInEasing),
    ),
    bottomSheetContentState: BottomSheetContentState = rememberBottomSheetContentState(),
    floatingActionButtonState: CocoComponentHostState<FloatingActionButton> = rememberCocoComponentState(),
): CocoBottomSheetScaffoldState = remember {
    CocoBottomSheetScaffoldState(
        snackbarHostState,
        popUpHostState,
        bottomBarHostState,
        bottomSheetState,
        bottomSheetContentState,
        floatingActionButtonState,
    )
}

/**
 * CocoBottomSheetScaffold hosts the application structure according to the
 * modal bottomsheet pattern as allowed in the guidelines.
 *
 * Content in the scaffold and its interactive capabilities are autoamtically completely
 * defined by associated data objects. This allows to enforce guideline
 * principles and trigger fine grained recompositions.
 *
 * CocoBottomSheetScaffold allows to trigger navigation with android back buttons.
 *
 * @param bottomSheetScaffoldState the state handle for the full scaffold
 *
 * @param onFinishNavigatingUp the lambda to send finished feedback for a navigate up request
 *
 * @param navController The navigation controlling the current view.
 *
 * @param useSystemBack enforces whether the system back button instead of the application
 * back will be used instead of the navigate back
 *
 * @param beforeBackAction lambda to trigger an action before a navigate up is being performed.
 *
 * @param content The default content to be displayed with the scaffold - excluding sheet content, snackbars and bars.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CocoBottomSheetScaffold(
    bottomSheetScaffoldState: CocoBottomSheetScaffoldState = rememberCocoBottomSheetScaffoldState(),
    onFinishNavigatingUp: () -> Unit = {},
    navController: NavHostController = rememberNavController(),
    useSystemBack: Boolean = false,
    beforeBackAction: () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // Every host state is provided here, so nested screens can reach the sheet, bars, snackbars,
    // pop-ups and floating action buttons without having them passed in.
    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalBottomSheetContentState provides bottomSheetScaffoldState.bottomSheetContentState,
        LocalBottomSheetState provides bottomSheetScaffoldState.bottomSheetState,
        LocalScaffoldContainsSheet provides true,
        LocalBottomBarState provides bottomSheetScaffoldState.bottomBarHostState,
        LocalSnackbarState provides bottomSheetScaffoldState.snackbarHostState,
        LocalPopUpState provides bottomSheetScaffoldState.popUpHostState,
        LocalFabState provides bottomSheetScaffoldState.floatingActionButtonState,
    ) {
        // With no sheet data set, the defaults are: dragging locked, full height, drawn over the
        // bottom bar, zero peek height and no sheet content.
        val currentSheetData = bottomSheetScaffoldState.bottomSheetContentState.currentSheetData
        val currentPopUpData = bottomSheetScaffoldState.popUpHostState.currentPopUpData
        val lockDragging = currentSheetData?.lockDragging ?: true
        val fillMaxHeight = currentSheetData?.fillMaxHeight ?: true
        val drawOverBottomBar = currentSheetData?.drawOverBottomBar ?: true
        val sheetPeekHeight = currentSheetData?.sheetPeekHeight ?: 0.dp
        val sheetContent = currentSheetData?.sheetContent
        val popUpShown = currentPopUpData != null

        // Dragging is also locked while any pop-up is shown, whatever the sheet data allows. The
        // dismiss handler is remembered with keys, so it is rebuilt when pop-up or sheet
        // dismissibility changes.
        CocoBottomSheetScaffold(
            bottomSheetScaffoldState = bottomSheetScaffoldState,
            navController = navController,
            onFinishNavigatingUp = onFinishNavigatingUp,
            onDismiss = rememberOnDismissHandler(bottomSheetScaffoldState),
            sheetPeekHeight = sheetPeekHeight,
            lockDragging = lockDragging || popUpShown,
            fillMaxHeight = fillMaxHeight,
            drawSheetOverBottomBar = drawOverBottomBar,
            useSystemBack = useSystemBack,
            beforeBackAction = beforeBackAction,
            sheetContent = sheetContent,
            content = content,
        )
    }
}

/**
 * Dismisses a dismissible pop up if one is shown, otherwise collapses a dismissible sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberOnDismissHandler(state: CocoBottomSheetScaffoldState): () -> Unit {
    val coroutineScope = rememberCoroutineScope()
    val popUpHostState = state.popUpHostState
    val bottomSheetState = state.bottomSheetState
    val bottomSheetContentState = state.bottomSheetContentState
    // Missing pop-up data counts as dismissible and missing sheet data counts as
    // sheet-dismissible, so with nothing configured a dismiss collapses the sheet.
    val popUpShown = popUpHostState.currentPopUpData != null
    val popUpDismissible = popUpHostState.currentPopUpData?.dismissible ?: true
    val sheetDismissible = bottomSheetContentState.currentSheetData?.sheetDismissible ?: true

    // The lambda is rebuilt only when one of these three flags changes; between rebuilds it keeps
    // the flags captured at that time.
    return remember(popUpShown, popUpDismissible, sheetDismissible) {
        {
            // A shown, dismissible pop-up wins and the sheet is left alone. A shown but
            // non-dismissible pop-up falls through to the sheet branch, so the sheet still
            // collapses if it is dismissible.
            if (popUpShown && popUpDismissible) {
                popUpHostState.dismiss()
            } else if (sheetDismissible) {
                // collapse() suspends while the animation runs, so it is launched in the
                // composition's scope, which is cancelled when this composable leaves.
                coroutineScope.launch {
                    bottomSheetState.collapse()
                }
            }
        }
    }
}

/**
 * Navigates back when neither the sheet is expanded nor a pop up is shown,
 * otherwise dismisses the sheet or pop up.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun rememberOnBackPressedHandler(
    state: CocoBottomSheetScaffoldState,
    navController: NavHostController,
    onDismiss: () -> Unit,
    onFinishNavigatingUp: () -> Unit,
    beforeBackAction: () -> Unit,
): () -> Unit {
    // The outer remember has no keys, so this indirection makes back presses call the latest
    // callbacks rather than the first ones.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnFinishNavigatingUp by rememberUpdatedState(onFinishNavigatingUp)
    val currentBeforeBackAction by rememberUpdatedState(beforeBackAction)

    // No keys here, so state and navController come from the first composition. Only the three
    // callbacks above follow later values.
    return remember {
        {
            // Pop-up data is read when back is pressed, not at composition, so the check sees the
            // pop-up that is shown at that moment.
            val currentPopUpData = state.popUpHostState.currentPopUpData
            // beforeBackAction runs before both navigation and dismiss, but it is skipped while a
            // non-dismissible pop-up is shown.
            if (currentPopUpData == null || currentPopUpData.dismissible) {
                currentBeforeBackAction()
            }
            // Navigation happens only with the sheet not fully expanded and no pop-up shown.
            // popBackStack returns false when there is nothing to pop, for example on the start
            // destination, and then the finish callback runs instead.
            if (!state.bottomSheetState.isExpanded && currentPopUpData == null) {
                if (!navController.popBackStack()) {
                    currentOnFinishNavigatingUp()
                }
            } else {
                // This covers an expanded sheet or any shown pop-up. With a non-dismissible
                // pop-up, onDismiss may still collapse a dismissible sheet.
                currentOnDismiss()
            }
        }
    }
}

/**
 * Internal composable used in [CocoBottomSheetScaffold]
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CocoBottomSheetScaffold(
    bottomSheetScaffoldState: CocoBottomSheetScaffoldState,
    navController: NavHostController,
    onFinishNavigatingUp: () -> Unit,
    onDismiss: () -> Unit,
    sheetPeekHeight: Dp,
    sheetShape: Shape = RoundedCornerShape(
        topStart = AppTheme.dimension.dimension04,
        topEnd = AppTheme.dimension.dimension04,
    ),
    sheetElevation: Dp = BottomSheetScaffoldDefaults.SheetElevation,
    sheetBackgroundColor: Color = AppTheme.color.backgroundPage,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    backgroundColor: Color = AppTheme.color.backgroundPage,
    contentColor: Color = contentColorFor(backgroundColor),
    lockDragging: Boolean,
    fillMaxHeight: Boolean,
    drawSheetOverBottomBar: Boolean,
    useSystemBack: Boolean = false,
    beforeBackAction: () -> Unit,
    sheetContent: (@Composable () -> Unit)?,
    content: @Composable (PaddingValues) -> Unit,
) {
    val view = LocalView.current
    // With a full-screen pop-up, the column below is hidden from accessibility and the pop-up is
    // drawn after it, on top of everything.
    val popUpFullScreen = bottomSheetScaffoldState.popUpHostState.fullscreen
    val fillMaxSizeModifier = Modifier.fillMaxSize()
    val sheetState = bottomSheetScaffoldState.bottomSheetState

    // derivedStateOf recomputes when expandProgress changes and only notifies when the boolean
    // flips. The remember keys cover the plain values that the lambda captures. Scaling starts as
    // soon as a full-height sheet with content begins to expand.
    val animateScaleDown by remember(fillMaxHeight, sheetContent) {
        derivedStateOf {
            sheetState.expandProgress > 0f && fillMaxHeight && sheetContent != null
        }
    }

    // Elevation is shown while the sheet expands, or when a positive peek height keeps part of it
    // visible, and only if there is sheet content.
    val showSheetElevation by remember(sheetPeekHeight, sheetContent) {
        derivedStateOf {
            (sheetState.expandProgress > 0f || sheetPeekHeight > 0.dp) && sheetContent != null
        }
    }

    // Starts at 0 until one of the bottom bar placements reports its size. getMaxHeight treats 0
    // as no bottom bar, and each measured change recomposes with a new maximum.
    var bottomBarHeight by remember { mutableStateOf(0.dp) }

    val maxHeight = getMaxHeight(
        drawOverBottomBar = drawSheetOverBottomBar,
        bottomBarHeight = bottomBarHeight,
    )

    val localDensity = LocalDensity.current

    // Converted to pixels here because the draw modifier works in pixels.
    val cornerRadius = with(localDensity) {
        CornerRadius(AppTheme.dimension.dimension04.toPx())
    }

    val onBackPressedHandler = rememberOnBackPressedHandler(
        state = bottomSheetScaffoldState,
        navController = navController,
        onDismiss = onDismiss,
        onFinishNavigatingUp = onFinishNavigatingUp,
        beforeBackAction = beforeBackAction,
    )

    // Reassigned on every composition so that pop-ups can run the same back logic as the bars and
    // the BackHandler.
    bottomSheetScaffoldState.popUpHostState.navigateBackHandler = onBackPressedHandler

    val isDarkTheme = isSystemInDarkTheme()

    // light status bar icons only while the sheet is collapsed in light theme
    DisposableEffect(
        sheetState.currentValue,
        popUpFullScreen,
    ) {
        // The view's context is cast to Activity, so this needs to be hosted directly in an
        // Activity or the cast throws. isDarkTheme is not a key, so the flag is only recomputed
        // when the sheet value or full-screen mode changes.
        val currentWindow = (view.context as Activity).window
        WindowCompat.getInsetsController(currentWindow, view).isAppearanceLightStatusBars =
            sheetState.isCollapsed && !isDarkTheme

        // Nothing is restored on dispose; the window keeps the last flag that was set.
        onDispose { }
    }

    // The scaffold takes the remaining height. When the sheet does not draw over the bottom bar,
    // the bars sit below it in this column, outside the sheet's area.
    Column(
        modifier = Modifier.then(
            if (popUpFullScreen) {
                // clearAndSetSemantics with an empty block removes every node underneath from
                // accessibility while the full-screen pop-up is up.
                Modifier.clearAndSetSemantics { }
            } else {
                Modifier
            },
        ),
    ) {
        // The shared sheet state is wrapped here, so expand or collapse calls made anywhere
        // through LocalBottomSheetState drive this sheet.
        BottomSheetScaffold(
            scaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
            ),
            modifier = Modifier.weight(1f),
            sheetGesturesEnabled = !lockDragging,
            sheetShape = sheetShape,
            sheetElevation = when {
                // No shadow otherwise, so a collapsed sheet with no peek height and no content
                // casts none.
                showSheetElevation -> sheetElevation
                else -> 0.dp
            },
            sheetContent = {
                SheetContent(
                    state = bottomSheetScaffoldState,
                    maxHeight = maxHeight,
                ) {
                    // The sheet content fills the space left over by the snackbars. The height
                    // modifier switches between wrapping and filling, based on the sheet data.
                    Column(
                        modifier = Modifier.sheetInnerHeight(bottomSheetScaffoldState),
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            sheetContent?.invoke()
                        }

                        // Snackbars live inside the sheet, since the scaffold's own snackbar host
                        // is empty. When the sheet reaches the screen bottom over the bars, they
                        // are padded above the navigation bar.
                        CocoSnackbars(
                            modifier = Modifier.then(
                                if (drawSheetOverBottomBar) {
                                    Modifier.navigationBarsPadding()
                                } else {
                                    Modifier
                                },
                            ),
                        )
                    }
                }
            },
            sheetBackgroundColor = sheetBackgroundColor,
            sheetContentColor = sheetContentColor,
            sheetPeekHeight = sheetPeekHeight,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
        ) {
            // The BackHandler below intercepts back whenever the app back is in use. With system
            // back it intercepts only while the sheet is expanded, so the first back press still
            // closes an expanded sheet.
            Scaffold(
                // ensures that the padding is set correctly with horizontal insets
                contentWindowInsets = WindowInsets.safeDrawing.only(
                    sides = WindowInsetsSides.Horizontal,
                ),
                modifier = fillMaxSizeModifier
                    .drawScrimWithContent(
                        animateScaleDown = animateScaleDown,
                        cornerRadius = cornerRadius,
                        expandProgress = sheetState.expandProgress,
                        scaleBy = scaleFactor,
                        backgroundColor = inverseBackgroundColor,
                    ),
                bottomBar = {
                    if (drawSheetOverBottomBar) {
                        // Passing null instead of the handler when useSystemBack is set leaves
                        // back handling to the system for these bars.
                        CocoBottomBars(
                            bottomSheetScaffoldState.bottomBarHostState,
                            if (useSystemBack) null else onBackPressedHandler,
                            Modifier.onGloballyPositioned {
                                // The measured height feeds getMaxHeight on the next composition.
                                bottomBarHeight = with(localDensity) { it.size.height.toDp() }
                            },
                        )
                    }
                },
                snackbarHost = { },
                floatingActionButton = {
                    CocoFloatingActionButtons(bottomSheetScaffoldState.floatingActionButtonState)
                },
            ) { innerPadding ->
                BackHandler(
                    enabled = !useSystemBack || sheetState.isExpanded,
                    onBack = onBackPressedHandler,
                )
                // The padding comes from this Scaffold and includes the inner bottom bar when one
                // is placed there, plus the horizontal safe-drawing insets.
                content(innerPadding)
            }
        }

        // This placement keeps the bars below the whole sheet scaffold, so the sheet's maximum
        // height must subtract their measured height.
        if (!drawSheetOverBottomBar) {
            CocoBottomBars(
                bottomSheetScaffoldState.bottomBarHostState,
                if (useSystemBack) null else onBackPressedHandler,
                Modifier.onGloballyPositioned {
                    bottomBarHeight = with(localDensity) { it.size.height.toDp() }
                },
            )
        }
    }

    // full screen mode pop up host
    if (popUpFullScreen) {
        // Drawn outside the column and after it, so it covers the sheet and the bars. Pop-ups that
        // are not full screen are hosted inside the sheet instead.
        CocoPopUp(
            bottomSheetScaffoldState.popUpHostState,
            fillMaxSizeModifier,
        )
    }
}

/**
 * Box hosting the sheet content, sized by the current sheet data.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
inline fun SheetContent(
    state: CocoBottomSheetScaffoldState,
    bottomSheetState: BottomSheetState = state.bottomSheetState,
    maxHeight: Dp,
    content: @Composable () -> Unit,
) {
    // Sheet data is read here again, so height rules follow the current data even when called with
    // a different maxHeight.
    val sheetData = state.bottomSheetContentState.currentSheetData
    // transform the percentage to dp for sheet offsets, as they don't support percentage values
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // substract the status bar height into the weight to enable the draw below
    // the status bars
    val statusBarOffset = WindowInsets.statusBars
        .asPaddingValues().calculateTopPadding() / screenHeight

    // Horizontal insets, then keyboard padding, then height, then navigation bar padding. The
    // order matters because the height fraction is applied to the space left after the keyboard
    // padding.
    Box(
        modifier = Modifier
            .safeHorizontalInsets()
            .applyImePadding(
                sheetData != null && sheetData.drawOverBottomBar,
            )
            .then(
                if (sheetData != null && sheetData.fillMaxHeight) {
                    // For example, a 24 dp status bar on an 800 dp screen gives an offset of 0.03,
                    // and the fraction is 1 - 0.03 - 0.03 = 0.94, about 752 dp.
                    Modifier.fillMaxHeight(
                        fraction = 1f - statusBarOffset - 0.03f,
                    )
                } else {
                    // Sheets that are not full height wrap their content, at least the peek height
                    // (0 dp without data) and at most maxHeight.
                    Modifier.heightIn(
                        min = sheetData?.sheetPeekHeight ?: 0.dp,
                        max = maxHeight,
                    )
                },
            )
            .applyNavigationBarPadding(
                sheetData != null && sheetData.drawOverBottomBar,
            ),
    ) {
        // The pop-up is composed after the content in this Box, so it draws over it.
        content()

        // top sheet popup host
        if (bottomSheetState.isExpanded && !state.popUpHostState.fullscreen) {
            // Only a fully expanded sheet hosts the pop-up; while the sheet is collapsed or
            // moving, it is not composed here.
            CocoPopUp(state.popUpHostState)
        }
    }
}

/**
 * Sheets that are not full height get the minimum intrinsic height so the weighted content Box
 * wraps its content. Without sheet data, or for full-height sheets, it fills the height.
 */
fun Modifier.sheetInnerHeight(bottomSheetScaffoldState: CocoBottomSheetScaffoldState): Modifier {
    val currentSheetData = bottomSheetScaffoldState.bottomSheetContentState.currentSheetData
    return if (currentSheetData != null && !currentSheetData.fillMaxHeight) {
        height(IntrinsicSize.Min)
    } else {
        fillMaxHeight()
    }
}

/**
 * Helper function to draw the content over the scrim modifier in [Scaffold].
 *
 * @param animateScaleDown [Boolean] defines if the content is scaled down and clipped with rounded corners.
 * @param cornerRadius [CornerRadius] the corner radius of the scaled content.
 * @param expandProgress [Float] the expand progress of the sheet.
 * @param scaleBy [Float] The scale reduction at a fully expanded sheet.
 * @param backgroundColor [Color] the color drawn behind the scaled content.
 */
private fun Modifier.drawScrimWithContent(
    animateScaleDown: Boolean,
    cornerRadius: CornerRadius,
    expandProgress: Float,
    scaleBy: Float,
    backgroundColor: Color,
): Modifier = drawWithCache {
    // expandProgress comes in as a plain value, so each new progress gives a new modifier, and
    // this block draws with the current values.
    onDrawWithContent {
        // Without scale-down, the content keeps its full size and square corners; only the scrim
        // changes.
        var radius = CornerRadius(0f, 0f)
        var contentScale = 1f
        if (animateScaleDown) {
            // For example, scaleBy 0.03 and expandProgress 0.5 give a scale of 0.985.
            contentScale = 1f - scaleBy * expandProgress
            radius = cornerRadius
        }

        val rect = size.toRect()
        val path = Path()
        path.addRoundRect(RoundRect(rect, radius))

        // draw background around the content
        drawRect(backgroundColor)

        // The content is scaled about the bottom centre, so it shrinks upward and inward and shows
        // the background at the top and sides. The rounded clip is scaled with it, and the scrim
        // after it covers the whole area unscaled.
        scale(contentScale, pivot = rect.bottomCenter) {
            clipPath(path) {
                this@onDrawWithContent.drawContent()
            }
        }

        // fade out underlying content
        drawRect(Color.Black.copy(alpha = SCRIM_FACTOR * expandProgress))
    }
}

val inverseBackgroundColor: Color
    @Composable get() {
        // Transparent is only the initial state value; the inverse theme's page background is
        // written into it while AppTheme composes this block.
        var bgColor by remember { mutableStateOf(Color.Transparent) }
        AppTheme(isInverse = true) {
            bgColor = AppTheme.color.backgroundPage
        }
        return bgColor
    }

/**
 * Used by getMaxHeight to subtract the status and navigation bar heights only on API level 35 and
 * above.
 */
val android15AndAbove: Boolean
    get() = Build.VERSION.SDK_INT >= 35

/**
 * Maximum height of the sheet, considering system bars, keyboard and bottom bars.
 */
@Composable
fun getMaxHeight(drawOverBottomBar: Boolean, bottomBarHeight: Dp): Dp {
    // The bottom bar is ignored when the sheet draws over it or when it has not been measured yet
    // (0 dp).
    val ignoreBottomBar = drawOverBottomBar || bottomBarHeight == 0.dp
    val spacing = AppTheme.dimension.dimension04
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    val imeHeight = WindowInsets.ime.asPaddingValues().calculateBottomPadding()

    // Example on API 34 with an 800 dp screen, a 48 dp navigation bar, no keyboard and a 56 dp bar
    // below the sheet: 800 - 0 - 0 - 56 - spacing. On API 35 and above, a 24 dp status bar takes
    // another 72 dp off.
    val systemBarsOffset = if (android15AndAbove) statusBarHeight + navigationBarHeight else 0.dp
    // With the bar counted and the keyboard open, the navigation bar height is taken off the
    // keyboard height, so 300 dp of keyboard with a 48 dp navigation bar subtracts 252 dp.
    val imeOffset = if (imeHeight > 0.dp && !ignoreBottomBar) imeHeight - navigationBarHeight else imeHeight
    // When the bar is ignored, the navigation bar height is added back, so 800 - (-48) gives 848
    // before spacing.
    val bottomBarOffset = if (ignoreBottomBar) -navigationBarHeight else bottomBarHeight

    return screenHeight - systemBarsOffset - imeOffset - bottomBarOffset - spacing
}

val scaleFactor: Float
    @Composable get() {
        // The result reduces to topPadding / screenHeight. For a 24 dp top inset on an 800 dp
        // screen that is 0.03, so full expansion scales content to 776 dp, exactly the height
        // minus the top inset.
        val topPadding = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        return 1 - (screenHeight - topPadding) / screenHeight
    }

@OptIn(ExperimentalMaterialApi::class)
val BottomSheetState.expandProgress: Float
    get() = when {
        // Settled collapsed gives 0 and settled expanded gives 1.
        currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Collapsed -> 0f
        currentValue == BottomSheetValue.Expanded && targetValue == BottomSheetValue.Expanded -> 1f
        // Moving from collapsed to expanded uses progress directly. Any other pair, such as
        // expanded moving to collapsed, uses 1 - progress, so progress 0.25 while collapsing gives
        // 0.75.
        currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Expanded -> progress
        else -> 1f - progress
    }

@Composable
inline fun CocoScreenPreview(
    darkTheme: Boolean = false,
    inverseColors: Boolean = false,
    noinline content: @Composable () -> Unit = {},
) {
    // The scaffold uses all its defaults, and the content ignores the padding it receives.
    AppTheme(darkTheme, inverseColors) {
        CocoBottomSheetScaffold {
            content()
        }
    }
}
