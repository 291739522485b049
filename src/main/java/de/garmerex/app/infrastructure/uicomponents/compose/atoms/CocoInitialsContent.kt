/*
 * Holds a person's initials and an enabled flag, and renders them on demand as one centred,
 * full-width line of heading text with themed vertical padding.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

class CocoInitialsContent(
    private val initials: AnnotatedString,
    private val enabled: Boolean
) {
    @Composable
    operator fun invoke() {
        // `enabled` is passed straight to `CocoText`, which decides how the disabled state looks.
        CocoText(
            text = initials,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimension.dimension03),
            enabled = enabled,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.h4Default
        )
    }
}
