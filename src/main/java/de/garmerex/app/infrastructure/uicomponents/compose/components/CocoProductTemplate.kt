/*
 * Lays out the top of a product screen as one vertical stack: a header bar with a single click
 * action, then a centered icon, headline and balance block, then a bottom gap. CocoProductTemplate
 * passes its texts, icon and handler down unchanged, while CocoHeadlineAndBalance owns the inner
 * spacing, all sized and colored from AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIconOnSurface
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.IconOnSurfaceType
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoProductTemplate(
    contentHeaderBarText: String,
    contentHeaderBarClickHandler: () -> Unit,
    icon: IconOnSurfaceType,
    headlineText: String,
    balanceText: String
) {

    // background comes before statusBarsPadding, so the surface color also fills the status bar
    // inset while the children start below it.
    Column(
        modifier = Modifier
            .background(AppTheme.color.backgroundSurfaces)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CocoFullContentHeaderBarOneAction(
            text = contentHeaderBarText,
            clickHandler = contentHeaderBarClickHandler
        )

        CocoHeadlineAndBalance(
            icon = icon,
            headlineText = headlineText,
            balanceText = balanceText
        )

        // This follows the trailing dimension02 spacer inside CocoHeadlineAndBalance, so the gap
        // after the balance is both sizes added together.
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))

    }
}

@Composable
fun CocoHeadlineAndBalance(
    icon: IconOnSurfaceType,
    headlineText: String,
    balanceText: String
) {
    // This column has no width modifier, so it wraps its widest child and sits at the outer
    // column's start, and the centering applies only within that width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
        CocoIconOnSurface(type = icon)
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
        CocoProductHeadlineWithoutContainer(
            spacing = AppTheme.dimension.dimensionNull,
            headlineText = headlineText,
            balanceText = balanceText
        )
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
    }
}
