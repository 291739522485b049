/*
 * Holds a row's style, selection state, icon and label, and draws them inside a Compose Crossfade
 * keyed on visibility.
 */
package app.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class CrossfadeRowContent(
    private val visible: Boolean,
    private val content: ButtonStyle2,
    private val selected: Boolean,
    private val icon: Int?,
    private val label: String
) {

    @Composable
    fun RowScope.RowContent() {
        // When visible changes, Crossfade animates between renderings, and each rendering passes
        // its target state to an IconLabelContent built from the stored fields.
        Crossfade(targetState = visible, label = "") {
            IconLabelContent(
                content,
                selected,
                icon,
                label
            )(it)
        }
    }
}
