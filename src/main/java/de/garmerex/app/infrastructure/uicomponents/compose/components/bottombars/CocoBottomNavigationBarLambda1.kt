/*
 * Composable object whose invoke draws the left-chevron drawable through CocoIcon, with the
 * localized back label from string resources as its content description, so screen readers
 * announce the icon.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon

internal object CocoBottomNavigationBarLambda1 {
    @Composable
    operator fun invoke() {
        CocoIcon(
            icon = painterResource(R.drawable.ic_chevron_left_black_24x24),
            contentDescription = stringResource(R.string.bottom_navigation_bar_back)
        )
    }
}
