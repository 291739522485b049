/*
 * Captures the settings of a styled button and, when invoked inside a composition, forwards the
 * first ten constructor values in declaration order to LottieActionButton.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StyledButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val count: Int?,
    private val options: ButtonStyle,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val loading: Boolean,
    private val border: BorderStroke,
    private val colors: ButtonColors,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        LottieActionButton(modifier, text, count, options, enabled, selected, loading, border, colors, onClick)
    }
}
