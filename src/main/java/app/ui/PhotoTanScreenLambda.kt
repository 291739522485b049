/*
 * Shows a disabled primary PainterButton sized to its content, with an icon resource and a click
 * handler.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object PhotoTanScreenLambda {
    @Composable
    operator fun invoke() {
        val scope = Modifier.wrapContentSize()
        // remember keeps one handler instance across recompositions, so PainterButton gets the
        // same onClick each time.
        val onClick: () -> Unit = remember { EmptyUnitLambda6() }
        // The fifth parameter (painter) is left at its default.
        PainterButton(
            "",
            scope,
            ButtonStyle.PRIMARY,
            ResourceIds19.icon,
            enabled = false,
            onClick = onClick,
        )
    }
}
