/*
 * Draws whichever bottom bar a shared host state currently holds, and lets screens set that bar
 * through a composition local. A scaffold provides a `CocoComponentHostState<CocoBottomBar>` via
 * `LocalBottomBarState`. Screens inside it call one of the `BottomBarEffect` overloads, which hand
 * the state and a bar-building block to `CocoComponentEffect`. `CocoBottomBars` reads the same
 * state's visibility, transitions and current component, and maps each `CocoBottomBar` subtype to
 * its own composable.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.appbars

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoBottomNavigation
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoMainNavigationBar
import de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoMessageInput
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoStickyButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoStickyButtons
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentEffect
import de.garmerex.app.infrastructure.uicomponents.compose.helper.CocoComponentHostState
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Reading this local with no provider above it runs the default factory, which throws. A
 * `BottomBarEffect` called outside a providing scaffold therefore fails during composition instead
 * of setting a bar nobody draws. With `compositionLocalOf`, swapping the provided state recomposes
 * only the readers of `.current`.
 */
val LocalBottomBarState: ProvidableCompositionLocal<CocoComponentHostState<CocoBottomBar>> =
    compositionLocalOf {
        throw IllegalStateException(
            "Current Composable is not wrapped in CocoScaffold or CocoBottomSheetScaffold",
        )
    }

/**
 * `onBackPressed` reaches only the Default and Login bars. Main, Chat and the sticky-button bars
 * ignore it.
 */
@Composable
fun CocoBottomBars(
    bottomBarHostState: CocoComponentHostState<CocoBottomBar>,
    onBackPressed: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // `visibleState` is a `MutableTransitionState<Boolean>`. Changing its target runs the host
    // state's enter or exit transition, so showing and hiding are animated without this composable
    // keeping any flag of its own.
    AnimatedVisibility(
        visibleState = bottomBarHostState.isComponentVisible,
        enter = bottomBarHostState.enterTransition,
        exit = bottomBarHostState.exitTransition,
    ) {
        // Keying on the current component makes a change to a bar that is not equal to the old one
        // discard the subtree and build it fresh. This stops remembered state of the previous bar,
        // such as a message input, carrying over. A new bar that equals the old one keeps its
        // state.
        key(bottomBarHostState.currentCocoComponent) {
            // The property is copied into a local `val` so the `when` below can smart-cast it to
            // each subtype.
            val bottomBar = bottomBarHostState.currentCocoComponent
            // The background comes before the IME and navigation-bar paddings, so the colour also
            // fills the inset area behind the keyboard or system navigation. The content sits
            // above those insets. The caller's modifier is applied last, inside the padding.
            Box(
                modifier = Modifier
                    .background(AppTheme.color.backgroundBottomNav)
                    .imePadding()
                    .navigationBarsPadding()
                    .then(modifier),
            ) {
                // Even when no bar is set, the `Box` is still emitted. It then shows only the
                // background over the inset padding.
                when (bottomBar) {
                    is CocoBottomBar.Default -> {
                        // Each icon becomes an action item numbered by its list position, for
                        // example three icons give indices 0, 1 and 2. A null `onClick` makes the
                        // tap do nothing rather than fail.
                        CocoBottomNavigation(
                            tagPrefix = bottomBar.semanticPrefix,
                            backPressedHandler = onBackPressed,
                            secondaryActions = {
                                bottomBar.icons.forEachIndexed { i, icon ->
                                    actionItem(
                                        index = i,
                                        icon = icon.icon,
                                        enabled = icon.enabled,
                                        iconDescription = icon.iconDescription,
                                        onClick = { icon.onClick?.invoke() },
                                    )
                                }
                            },
                            primaryActions = {
                                when (val buttonBottomBar = bottomBar.rightButton) {
                                    is CocoBottomBar.RightButton.More -> {
                                        // The More, Plus and Text buttons all wrap the nullable
                                        // `onTap` the same way, so a button without a handler
                                        // still renders but ignores taps.
                                        moreButton(
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    is CocoBottomBar.RightButton.Plus -> {
                                        plusButton(
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    is CocoBottomBar.RightButton.Text -> {
                                        textButton(
                                            text = buttonBottomBar.text,
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    // With no right button set, the bar shows only the secondary
                                    // icons.
                                    null -> {}
                                }
                            },
                        )
                    }

                    is CocoBottomBar.Login -> {
                        // This branch builds exactly the same content as the Default branch above,
                        // with `isLogin = true` passed in addition. Any change to the icon or
                        // right-button mapping has to be made in both places.
                        CocoBottomNavigation(
                            tagPrefix = bottomBar.semanticPrefix,
                            backPressedHandler = onBackPressed,
                            isLogin = true,
                            secondaryActions = {
                                bottomBar.icons.forEachIndexed { i, icon ->
                                    actionItem(
                                        index = i,
                                        icon = icon.icon,
                                        enabled = icon.enabled,
                                        iconDescription = icon.iconDescription,
                                        onClick = { icon.onClick?.invoke() },
                                    )
                                }
                            },
                            primaryActions = {
                                when (val buttonBottomBar = bottomBar.rightButton) {
                                    is CocoBottomBar.RightButton.More -> {
                                        moreButton(
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    is CocoBottomBar.RightButton.Plus -> {
                                        plusButton(
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    is CocoBottomBar.RightButton.Text -> {
                                        textButton(
                                            text = buttonBottomBar.text,
                                            buttonState = buttonBottomBar.buttonState,
                                            onClick = { buttonBottomBar.onTap?.invoke() },
                                        )
                                    }

                                    null -> {}
                                }
                            },
                        )
                    }

                    is CocoBottomBar.Main -> {
                        // Tabs, selection and callbacks are passed straight through. This bar gets
                        // no back handler.
                        CocoMainNavigationBar(
                            tagPrefix = bottomBar.semanticPrefix,
                            mainNav = bottomBar.tabs,
                            selectedTab = bottomBar.selectedTab,
                            onActionClick = bottomBar.onMainActionClicked,
                            onTabSelected = bottomBar.onTabSelected,
                        )
                    }

                    is CocoBottomBar.Chat -> {
                        // The loading flag is always false here, whatever the chat bar holds.
                        CocoMessageInput(
                            semanticPrefix = bottomBar.semanticPrefix,
                            state = bottomBar.inputState,
                            maxChars = bottomBar.maximumCharacters,
                            isLoading = false,
                            onSubmit = bottomBar.onSubmit,
                        )
                    }

                    is CocoBottomBar.StickyButtons.One -> {
                        // `asString()` may yield null. In that case no button is drawn, and only
                        // the background and padding remain.
                        bottomBar.text.asString()?.let {
                            CocoStickyButton(
                                primaryButtonText = it,
                                primaryButtonState = bottomBar.state,
                                onPrimaryButtonClick = bottomBar.onClick,
                            )
                        }
                    }

                    is CocoBottomBar.StickyButtons.Two -> {
                        // The pair is drawn only if both texts resolve. If either is null, no
                        // button appears at all, not even the primary one.
                        bottomBar.primaryButtonText.asString()?.let { primaryText ->
                            bottomBar.secondaryButtonText.asString()?.let { secondaryText ->
                                CocoStickyButtons(
                                    primaryButtonText = primaryText,
                                    secondaryButtonText = secondaryText,
                                    primaryButtonState = bottomBar.primaryButtonState,
                                    secondaryButtonState = bottomBar.secondaryButtonState,
                                    onPrimaryButtonClick = bottomBar.onPrimaryButtonClick,
                                    onSecondaryButtonClick = bottomBar.onSecondaryButtonClick,
                                )
                            }
                        }
                    }

                    // Covers the case where the host currently holds no bar.
                    null -> {}
                }
            }
        }
    }
}

/**
 * This overload spreads any number of keys into `CocoComponentEffect`. Like the other two
 * overloads, it reads `LocalBottomBarState`, so it must run under a provider or it throws.
 */
@Composable
fun BottomBarEffect(vararg key: Any?, block: () -> CocoBottomBar) {
    CocoComponentEffect(LocalBottomBarState.current, *key, block = block)
}

/**
 * This overload takes a single key and forwards it on its own, not through the vararg.
 */
@Composable
fun BottomBarEffect(key1: Any?, block: () -> CocoBottomBar) {
    CocoComponentEffect(LocalBottomBarState.current, key1, block = block)
}

@Composable
fun BottomBarEffect(block: () -> CocoBottomBar) {
    // This overload passes no keys at all, so only the block goes to `CocoComponentEffect`.
    CocoComponentEffect(LocalBottomBarState.current, block = block)
}
