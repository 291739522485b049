/*
 * Layers a full-size Android view under a Compose layer whose column pins an AnimatedPanel to the
 * bottom-left corner. The caller's modifier is applied only to the panel, not to the surrounding
 * boxes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView

internal class AndroidViewBoxContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Keyed on enabled and onClick, so a new BlurOverlayFactory is built only when either
            // changes, and other recompositions reuse the same one.
            val factory = remember(enabled, onClick) {
                BlurOverlayFactory(enabled, onClick)
            }
            // Declared first in the Box, so it is drawn beneath the sibling Box that follows.
            AndroidView(
                factory = factory,
                modifier = Modifier.fillMaxSize(),
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { },
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The weighted spacer takes all leftover column height and pushes the panel to
                    // the bottom edge.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )
                    AnimatedPanel(
                        modifier = modifier,
                        checked = selected,
                        enabled = enabled,
                        onClick = remember(onClick) {
                            NullableCallbackAction(onClick)
                        },
                        content = content,
                    )
                }
            }
        }
    }
}
