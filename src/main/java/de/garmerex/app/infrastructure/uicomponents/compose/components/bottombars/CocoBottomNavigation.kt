/*
 * Draws a bottom bar: a divider above a wrapping row that holds an optional back button, a row of
 * secondary actions and an optional primary button. Callers describe the actions through two
 * builder lambdas. Each lambda is applied to a fresh scope object, and the composable then reads
 * the collected `items` and `button` from those scopes. The back button calls the supplied
 * handler, or otherwise the back-pressed dispatcher taken from the composition local. The values
 * after the composable are preview samples built with the same builders.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R as ImagesR
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.safeHorizontalInsets
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

/**
 * Minimum height of the action row. Because `heightIn` comes before `padding`, the vertical
 * padding counts inside these 72dp, and the divider adds its own height above.
 */
val CocoBottomNavBarHeight = 72.dp

/**
 * This Function will display a Bottom Navigation with Column items  [CocoBottomNavigation]
 * with  Secondary items and Primary items
 *
 *
 * @param isLogin whether this used for login screen or not
 *
 *
 */

@Composable
public fun CocoBottomNavigation(
    tagPrefix: String? = null,
    backPressedHandler: (() -> Unit)? = null,
    isLogin: Boolean = false,
    secondaryActions: SecondaryActionScope.() -> Unit = { },
    primaryActions: PrimaryActionScope.() -> Unit = {},
) {
    // The scope is rebuilt only when a different lambda instance is passed. While the same
    // instance is passed, the items collected on the first run are reused across recompositions.
    val primaryActionScope = remember(primaryActions) { PrimaryActionScopeImpl().apply(primaryActions) }
    val secondaryActionScope = remember(secondaryActions) { SecondaryActionScopeImpl().apply(secondaryActions) }
    // This is resolved even when `backPressedHandler` is given or `isLogin` is true. Every caller
    // therefore needs an owner in the composition, or `error` throws `IllegalStateException`
    // during composition.
    val onBack = (
        LocalOnBackPressedDispatcherOwner.current
            ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        ).onBackPressedDispatcher

    // The tag name depends on the mode and is passed together with the optional prefix, so tests
    // can find the login and regular bars separately.
    Column(
        modifier = Modifier.testTagWithPrefix(tagPrefix, if (isLogin) "LoginNavigation" else "BottomNavigation"),
    ) {
        CocoDivider()
        // `FlowRow` moves children to a new line when they do not fit the width. Its
        // `Alignment.End` arrangement places the content of a line that is not filled at the right
        // edge.
        FlowRow(
            modifier = Modifier
                .safeHorizontalInsets()
                .heightIn(min = CocoBottomNavBarHeight)
                .background(AppTheme.color.backgroundBottomNav)
                .padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = AppTheme.sizes.outerSpacingXS)
                .fillMaxWidth(),
            horizontalArrangement = spacedBy(AppTheme.sizes.innerSpacingS, Alignment.End),
            verticalArrangement = spacedBy(AppTheme.sizes.innerSpacingXS, Alignment.CenterVertically),
        ) {
            // Login mode has no back button, so the secondary row starts at the left edge.
            if (!isLogin) {
                // A non-null `backPressedHandler` replaces the dispatcher. For example, passing
                // `{}` makes the button do nothing.
                IconButton(
                    onClick = { (backPressedHandler ?: onBack::onBackPressed).invoke() },
                    modifier = Modifier.testTag("back"),
                ) {
                    Icon(
                        painter = painterResource(ImagesR.drawable.ic_arrow_left),
                        contentDescription = null,
                    )
                }
            }
            // `weight(1f)` gives this row the width left on its line, which pushes the primary
            // button to the end. In login mode the items sit at the start; otherwise they sit at
            // the end, next to the primary button.
            Row(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                horizontalArrangement =
                    spacedBy(
                        AppTheme.sizes.innerSpacingS,
                        if (isLogin) {
                            Alignment.Start
                        } else {
                            Alignment.End
                        },
                    ),
                verticalAlignment = Alignment.Top,
            ) {
                // Items are drawn in the order the builder added them.
                secondaryActionScope.items.forEach { item ->
                    item()
                }
            }
            // When the builder set no button, no primary slot is drawn and the secondary row keeps
            // the full remaining width.
            primaryActionScope.button?.let { button ->
                Box(modifier = Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                    button()
                }
            }
        }
    }
}

/**
 * Renders once per sample from `BottomNavSamples`, inside `AppTheme`, because the bar reads theme
 * colors and sizes.
 */
@Preview(showSystemUi = true)
@Composable
public fun CocoBottomNavigationBarPrev(
    @PreviewParameter(BottomNavSamples::class) tabs: @Composable () -> Unit,
) {
    AppTheme(content = tabs)
}

/**
 * A left chevron icon whose content description is the localized back label.
 */
internal val backIcon: @Composable () -> Unit =
    {
        CocoIcon(
            icon = painterResource(id = R.drawable.ic_chevron_left_black_24x24),
            contentDescription = stringResource(
                id = R.string.bottom_navigation_bar_back,
            ),
        )
    }

// Two secondary actions with a text button as primary action.
internal val twoActionsWithTextButton: @Composable () -> Unit =
    {
        CocoBottomNavigation(
            secondaryActions = {
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
            },
            primaryActions = {
                textButton(UiText.DynamicString("Button"), onClick = {})
            }
        )
    }

// Three secondary actions with a plus button as primary action.
internal val threeActionsWithPlusButton: @Composable () -> Unit =
    {
        CocoBottomNavigation(
            secondaryActions = {
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
                actionItem(icon = R.drawable.ic_checkmark_24_outline, onClick = {})
            },
            primaryActions = {
                plusButton(onClick = {})
            }
        )
    }
