/*
 * Renders a tappable text action for dialogs. A padded Box takes the click and calls onClicked,
 * while the inner CocoText is marked with the button role and gets the semantic string as its
 * content description, so accessibility services can describe it apart from the visible label.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.tools

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
internal fun DialogAction(label: String, semantic: String, onClicked: () -> Unit) {
    // Because clickable comes before padding in the chain, the 10dp padding around the text also
    // responds to taps.
    Box(
        modifier = Modifier
            .clickable(onClick = onClicked)
            .padding(10.dp)
    ) {
        CocoText(
            text = label,
            modifier = Modifier.semantics {
                role = Role.Button
                contentDescription = semantic
            },
            style = AppTheme.typography.body1Bolder.copy(lineHeight = 20.sp),
            color = AppTheme.color.textButtonLink
        )
    }
}
