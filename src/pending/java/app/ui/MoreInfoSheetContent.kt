/*
 * Composable content made of one button with an empty label and a click handler that does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val MoreInfoSheetContent: @Composable () -> Unit = {
    ComposeButton(
        label = "",
        onClick = {},
        modifier = Modifier.wrapContentSize(),
    )
}
