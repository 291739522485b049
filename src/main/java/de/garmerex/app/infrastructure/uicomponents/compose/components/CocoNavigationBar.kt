package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Composable function for creating a customizable navigation bar.
 *
 * This navigation bar provides a row of icons with customizable end icon and click actions.
 * The start icon is a predefined Garmerex icon and triggers the [onLeftIconClick] callback when clicked.
 * The end icon is drawn from a drawable resource and has an associated callback.
 *
 * @param drawableRightRes Resource ID for the drawable of the end icon.
 * @param onRightIconClick Callback invoked when the end icon is clicked.
 * @param onLeftIconClick Callback invoked when the start icon is clicked.
 * @param semanticPrefix testTag prefix.
 */
@Composable
fun CocoNavigationBar(
    semanticPrefix: String? = null,
    onLeftIconClick: () -> Unit,
    @DrawableRes drawableRightRes: Int,
    onRightIconClick: () -> Unit,
) {
    // Naming onStartIconClick makes this call resolve to the general overload below rather than
    // calling itself. The left and right callbacks map onto start and end.
    CocoNavigationBar(
        semanticPrefix = semanticPrefix,
        onStartIconClick = onLeftIconClick,
        drawableRightRes = drawableRightRes,
        onEndIconClick = onRightIconClick,
    )
}

/**
 * Composable function for creating a navigation bar without an end icon.
 *
 * The start icon is a predefined Garmerex icon and triggers the [onIconClick] callback when clicked.
 *
 * @param onIconClick Callback invoked when the start icon is clicked.
 * @param semanticPrefix testTag prefix.
 */
@Composable
fun CocoNavigationBar(
    semanticPrefix: String? = null,
    onIconClick: () -> Unit,
) {
    // Leaving out the end icon makes the Row hold a single child. SpaceBetween then places that
    // child at the start.
    CocoNavigationBar(
        semanticPrefix = semanticPrefix,
        onStartIconClick = onIconClick,
        drawableRightRes = null,
    )
}

/**
 * Composable function for creating a customizable navigation bar.
 *
 * This navigation bar provides a row of icons with customizable end icon and click actions.
 * The start icon is a predefined Garmerex icon, and the end icon can be customized with
 * other drawable resource. The click actions for both icons can be specified through callbacks.
 *
 * @param semanticPrefix testTag prefix.
 * @param onStartIconClick Callback invoked when the start icon is clicked.
 * @param drawableRightRes Resource ID for the drawable of the optional end icon.
 * @param onEndIconClick Callback invoked when the optional end icon is clicked.
 */
@Composable
fun CocoNavigationBar(
    semanticPrefix: String? = null,
    onStartIconClick: () -> Unit,
    @DrawableRes drawableRightRes: Int? = null,
    onEndIconClick: (() -> Unit)? = null,
) {
    AppTheme {
        // Modifier order matters here. The background comes before the horizontal padding, so the
        // header colour also fills the padded edges. fillMaxWidth comes after the padding, so the
        // icons are spread across the inner width.
        Row(
            modifier =
                Modifier
                    .testTagWithPrefix(semanticPrefix, "NavigationBar")
                    .height(AppTheme.dimension.dimension10)
                    .background(AppTheme.color.backgroundHeader)
                    .padding(horizontal = AppTheme.dimension.dimension05)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CocoIcon(
                modifier =
                    Modifier
                        .testTag("garmerex")
                        .clickable(onClick = { onStartIconClick() })
                        .size(AppTheme.dimension.dimension06),
                icon = painterResource(R.drawable.ic_garmerex_24_24),
            )

            // The end icon is shown only when a drawable is given. If onEndIconClick is null, the
            // icon still shows and is clickable, but a click does nothing.
            if (drawableRightRes != null) {
                CocoIcon(
                    modifier =
                        Modifier
                            .testTag("icon")
                            .clickable(onClick = { onEndIconClick?.invoke() })
                            .size(AppTheme.dimension.dimension06),
                    icon = painterResource(drawableRightRes),
                )
            }
        }
    }
}

/**
 * Preview with both icons, built through the left/right overload.
 */
@PreviewVisual
@Composable
fun CocoNavigationBarPreview() {
    CocoNavigationBar(
        onLeftIconClick = {},
        drawableRightRes = R.drawable.ic_privacy_spy_solid_black_24x24,
        onRightIconClick = {},
    )
}

/**
 * Preview with only the start icon, built through the single-callback overload.
 */
@PreviewVisual
@Composable
fun CocoNavigationBarPreview2() {
    CocoNavigationBar(
        onIconClick = {},
    )
}
