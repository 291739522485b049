/*
 * Renders SpacerDefaults.label as content inside PreviewHost.AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun ContentLambda12() {
    PreviewHost.AppTheme(content = SpacerDefaults.label)
}
