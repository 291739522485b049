/*
 * Draws the left-chevron drawable through CocoIcon without passing a content description, unlike
 * CocoBottomNavigationBarLambda1, which passes the localized back label.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoIcon

internal object CocoBottomNavigationBarLambda5 {
    @Composable
    operator fun invoke() {
        CocoIcon(icon = painterResource(R.drawable.ic_chevron_left_black_24x24))
    }
}
