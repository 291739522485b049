/*
 * Shows CocoCircularProgressIndicator in the IDE preview at progress 0.5f, with no other inputs.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
internal fun PreviewCocoCircularIndicator() {
    // Padding comes before size, so the indicator keeps its full 245dp and the preview takes 245 +
    // 2×8 = 261dp per side.
    CocoCircularProgressIndicator(
        modifier = Modifier
            .padding(8.dp)
            .size(245.dp),
        progress = 0.5f,
    )
}
