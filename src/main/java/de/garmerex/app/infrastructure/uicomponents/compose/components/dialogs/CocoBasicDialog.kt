/*
 * Composable two-button dialog: an optional icon, optional headline and required body are stacked
 * in a fixed-width rounded surface, followed by two actions aligned to the end. Each caller value
 * flows straight from the parameters into BasicAlertDialog, then Surface, Column and FlowRow, with
 * no state kept here. The dialog shows for as long as the caller keeps composing it, so hiding it
 * after an action or dismiss is up to the caller.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.DialogProperties

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.DialogAction
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/***
 * Implementation of Coco Basic Dialog, similar to AlertDialog
 * It consists of (icon, title and semantics are optional):
 * - Icon
 * - Text title
 * - Text body
 * - Action button 2
 * - Action button 1
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun CocoBasicDialog(
    icon: Painter? = null,
    iconDescription: String? = null,
    iconTint: Color = AppTheme.color.iconDefault,
    headlineText: String? = null,
    bodyText: AnnotatedString,
    action1Text: String,
    action1Semantics: String? = null,
    action1: () -> Unit,
    action2Text: String,
    action2Semantics: String? = null,
    action2: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // When onDismiss is null, back presses and outside taps do nothing here. Turning off
    // usePlatformDefaultWidth lets the Surface's dimension-resource width apply instead of the
    // platform's default dialog width.
    BasicAlertDialog(onDismissRequest = { onDismiss?.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // Width comes from R.dimen.dialog_width and corner radius from the theme's sizingXL, so
        // both scale with resources and theme rather than content.
        Surface(
            modifier = Modifier.width(width = dimensionResource(id = R.dimen.dialog_width)),
            shape = RoundedCornerShape(size = AppTheme.sizes.sizingXL),
            color = AppTheme.color.backgroundSurfaces
        ) {
            Column {
                // With a null iconDescription the icon is treated as decorative by accessibility
                // services.
                icon?.let { Icon(painter = it, contentDescription = iconDescription, tint = iconTint) }
                headlineText?.let { Text(text = it) }
                Text(text = bodyText)
                // Action 2 is placed before action 1; semantics fall back to the action text
                FlowRow(modifier = Modifier.align(Alignment.End)) {
                    // FlowRow wraps action 1 onto a new line when both labels do not fit the
                    // surface width, so long labels stack instead of overflowing.
                    DialogAction(
                        label = action2Text,
                        semantic = action2Semantics ?: action2Text,
                        onClicked = action2,
                    )
                    // Being composed last, action 1 takes the trailing position at the end edge.
                    DialogAction(
                        label = action1Text,
                        semantic = action1Semantics ?: action1Text,
                        onClicked = action1,
                    )
                }
            }
        }
    }
}

@PreviewCoco
@Composable
private fun PreviewBasicDialog() = AppTheme {

}
