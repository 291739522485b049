/*
 * Shows a full-width, centered, disabled button whose label is decoded at runtime with a
 * seed-derived key, so it acts as a non-clickable text row.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

object CenteredBlankLabel {

    /**
     * The empty click lambda never runs because the button is disabled.
     */
    @Composable
    fun renderBlankLabel() = TextButton(
        modifier = Modifier.fillMaxWidth(),
        // The label text is stored encoded and decoded at runtime
        text = MessagingRunnable.decodeWithKey("", (SeedGenerator.getSeedInt() xor -0x5349).toShort()),
        textAlign = TextAlign.Center,
        enabled = false,
    ) {}
}
