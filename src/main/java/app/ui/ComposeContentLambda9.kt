/*
 * Renders an icon button with an empty content description, and remember keeps the same
 * NoOpAction21.instance as click handler across recompositions.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposeContentLambda9 {
    @Composable
    fun render() {
        IconButton(
            resId = ResourceIds19.iconRes,
            contentDescription = "",
            onClick = remember { NoOpAction21.instance }
        )
    }
}
