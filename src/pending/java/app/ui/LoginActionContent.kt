/*
 * Composable showing the logo as a header icon that ignores clicks.
 */
package app.ui

import androidx.compose.runtime.Composable

internal val LoginActionContent: @Composable () -> Unit = {
    OcraHeaderIcon(
        vectorImageResource = R.drawable.logo,
        contentDescription = "",
        onClick = {},
    )
}
