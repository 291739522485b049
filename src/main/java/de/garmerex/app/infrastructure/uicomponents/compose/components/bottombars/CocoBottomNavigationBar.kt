/*
 * Builds fixed bottom navigation bars. Each bar is a divider stacked above a Material BottomAppBar
 * that holds a direction-aware back arrow, a flexible spacer and optional trailing content. The
 * first variant sends back clicks to a caller lambda or to the activity's back dispatcher. The
 * second pops a NavHostController's back stack until no previous entry remains, then calls a
 * finish handler. A theme preview and ready-made trailing slot lambdas sit alongside.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.components.buttons.CocoTextButton as CocoLabelButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

/**
 * A fixed BottomNavBar-Component, with integrated back navigation button.
 *
 * @param backPressedHandler             a custom lambda which will be triggered on backnavigation-button click.
 * @param semanticPrefix                 a custom semantics prefix to be able to differentiate between components.
 * @param isLoginNavigation              true tags the component as "LoginNavigation", false as "BottomNavigation".
 * @param rightContent                   a lambda, whereat custom content can be displayed on the right side of the navigationbar.
 */
@Deprecated(
    "Use CocoBottomNavigation instead",
    replaceWith = ReplaceWith(
        "CocoBottomNavigation(semanticPrefix, backPressedHandler)",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars.CocoBottomNavigation"
    )
)
@Composable
fun CocoBottomNavigationBar(
    backPressedHandler: (() -> Unit)? = null,
    semanticPrefix: String? = null,
    isLoginNavigation: Boolean = false,
    rightContent: (@Composable () -> Unit)? = null,
) {
    // The dispatcher is looked up on every composition, even when backPressedHandler is supplied.
    // Composing this bar without a provided OnBackPressedDispatcherOwner therefore throws before
    // anything is drawn.
    val backPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")

    // The tag is "LoginNavigation" or "BottomNavigation", passed together with semanticPrefix to
    // testTagWithPrefix, so tests can tell several bars apart.
    Column(
        modifier = Modifier.testTagWithPrefix(
            prefix = semanticPrefix,
            testTag = if (isLoginNavigation) "LoginNavigation" else "BottomNavigation"
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Column stacks top to bottom, so the divider always renders directly above the app bar.
        CocoDivider()
        // Zero elevation removes the app bar's shadow, leaving the divider as the only separation
        // from the content above.
        BottomAppBar(
            modifier = Modifier.height(CocoBottomNavBarHeight),
            backgroundColor = AppTheme.color.backgroundBottomNav,
            elevation = 0.dp,
            contentPadding = PaddingValues(
                start = AppTheme.dimension.dimension05,
                end = AppTheme.dimension.dimension05
            )
        ) {

            // The elvis operator falls back to the dispatcher only when backPressedHandler is
            // null. invoke() returns Unit, which is never null, so a supplied handler fully
            // replaces system back handling.
            IconButton(
                onClick = {
                    backPressedHandler?.invoke() ?: backPressedDispatcher.onBackPressed()
                },
                modifier = Modifier.testTag("back"),
                content = {
                    Icon(
                        painter = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                            // In left-to-right layouts the back arrow is used; in right-to-left
                            // layouts the forward drawable is used instead, so the icon keeps
                            // pointing toward the previous screen's side.
                            painterResource(id = R.drawable.navigation_arrow_back)
                        } else {
                            painterResource(id = R.drawable.navigation_arrow_forward)
                        },
                        contentDescription = stringResource(R.string.coco_accessibility_label_navigate_back),
                        tint = AppTheme.color.iconNormal
                    )
                }
            )

            // The weighted spacer absorbs all free width, pushing rightContent to the trailing
            // edge. When rightContent is null the spacer just fills the rest of the bar.
            Spacer(modifier = Modifier.weight(1f))
            rightContent?.let { it() }
        }
    }
}

/**
 *  A fixed BottomNavBar-Component, with back navigation.
 *
 *  @param navController                 the respective [NavHostController] linked to your [NavHost]
 *  @param finishedHandler               a custom lambda which will be triggered as soon as the [navController] has reached the [NavHost]'s root,
 *                                       if pressed more than once
 *  @param rightContent                  a lambda, whereat custom content can be displayed on the right side of the navigationbar.
 */
@Deprecated(
    message = "Using NavHostController.popBackStack immediately blocks in-between work like closing modals from execution.",
    replaceWith = ReplaceWith("CocoBottomNavigationBar(\nbackPressedHandler = finishedHandler, rightContent = rightContent)")
)
@Composable
fun CocoBottomNavigationBar(
    navController: NavHostController,
    finishedHandler: () -> Unit,
    rightContent: (@Composable () -> Unit)? = null,
) {
    // This variant sets no test tag and never reads the back dispatcher, so it composes without an
    // OnBackPressedDispatcherOwner.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CocoDivider()
        BottomAppBar(
            modifier = Modifier.height(CocoBottomNavBarHeight),
            backgroundColor = AppTheme.color.backgroundBottomNav,
            elevation = 0.dp,
            contentPadding = PaddingValues(
                start = AppTheme.dimension.dimension05,
                end = AppTheme.dimension.dimension05
            )
        ) {
            IconButton(
                content = {
                    Icon(
                        painter = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
                            painterResource(id = R.drawable.navigation_arrow_back)
                        } else {
                            painterResource(id = R.drawable.navigation_arrow_forward)
                        },
                        contentDescription = stringResource(R.string.coco_accessibility_label_navigate_back),
                        tint = AppTheme.color.iconNormal
                    )
                },
                onClick = {
                    if (navController.previousBackStackEntry != null) {
                        // A previous entry exists, so exactly one destination is popped. For a
                        // stack A then B, the first press returns to A.
                        navController.popBackStack()
                    } else {
                        // At the root previousBackStackEntry is null, so nothing is popped. Every
                        // further press at the root calls finishedHandler again.
                        finishedHandler()
                    }
                }
            )

            Spacer(modifier = Modifier.weight(1f))
            rightContent?.let { it() }
        }
    }
}

@Preview(
    device = Devices.NEXUS_5,
    name = "default; width: 280dp"
)
/**
 * This second preview forces the English locale; both previews share the same name and device.
 */
@Preview(
    device = Devices.NEXUS_5,
    locale = "en",
    name = "default; width: 280dp"
)
@Composable
fun PreviewBottomNabBar() {
    AppTheme {
        // The preview renders a bare BottomAppBar with no divider or back button. It only shows
        // two label buttons split by a weighted spacer, so the second sits at the trailing edge.
        BottomAppBar(
            modifier = Modifier.height(CocoBottomNavBarHeight),
            backgroundColor = AppTheme.color.backgroundBottomNav,
            elevation = 0.dp
        ) {
            // CocoLabelButton is the import alias for CocoTextButton, used here with a literal
            // label and a no-op click.
            CocoLabelButton(
                text = "testLabel",
                onClick = {}
            )
            Spacer(modifier = Modifier.weight(1f))
            CocoLabelButton(
                text = "testLabel",
                onClick = {}
            )
        }
    }

}

const val MAXIMUM_ICON_AMOUNT = 3

// Slot content that renders nothing.
internal val emptyNavBarSlot: @Composable () -> Unit =
    {
    }

/**
 * A preset trailing slot that shows an enabled NavBarContent text button with the literal "Next",
 * which is not resolved through stringResource.
 */
internal val nextTextButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoTextButton(
            text = "Next",
            buttonState = ButtonState.Enabled
        )
    }

/**
 * A preset trailing slot that shows an enabled NavBarContent plus button; it passes no click
 * handler here.
 */
internal val plusButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoPlusButton(
            buttonState = ButtonState.Enabled
        )
    }

/**
 * A preset trailing slot that shows an enabled NavBarContent more button, ready to pass as
 * rightContent.
 */
internal val moreButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoMoreButton(
            buttonState = ButtonState.Enabled
        )
    }
