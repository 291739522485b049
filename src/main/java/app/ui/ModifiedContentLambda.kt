/*
 * Holds composable arguments and, when invoked, renders ContentSection with the stored modifier,
 * model and enabled flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifiedContentLambda(
    val modifier: Modifier,
    val model: TanViewModel,
    val isEnabled: Boolean,
    val flags: Int,
    val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        ContentSection(modifier, model, isEnabled)
    }
}
